package fr.pcsoft.wdjava.core.util;

/**
 * Starts at 1, so the wait that creates the counter is already counted.
 */
final class TokenCounter {
	// nombre d'attentes en cours sur le meme jeton
	int count = 1;
}
