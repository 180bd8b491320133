package fr.pcsoft.wdjava.agenda;

interface ItemFactory2<T extends GenericNode> {
    T create(String text, StringMap params);
}
