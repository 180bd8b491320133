/*
 * Declares a single runCallback method for objects asked to run their callback.
 */
package fr.pcsoft.wdjava.core.util;

public interface CallbackOwner {
    void runCallback();
}
