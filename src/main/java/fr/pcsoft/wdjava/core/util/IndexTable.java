/*
 * Package-private final class with no members, usable only within this package.
 */
package fr.pcsoft.wdjava.core.util;

final class IndexTable {
}
