package fr.pcsoft.wdjava.agenda;

interface ItemFactory2<T extends ComponentProperty> {
    T create(String text, StringMap params);
}
