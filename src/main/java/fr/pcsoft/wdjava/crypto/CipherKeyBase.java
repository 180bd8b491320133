/*
 * Empty abstract base type that PbeKey extends; it declares no members.
 */
package fr.pcsoft.wdjava.crypto;

abstract class CipherKeyBase
{
}
