package fr.pcsoft.wdjava.agenda;

interface ComponentFactory<T extends ObjectRegistry> {
    T create();
}
