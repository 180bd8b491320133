/*
 * Reads iCalendar-style text into a tree of calendar components and turns it into WDRendezVous
 * objects. parseRendezVous decodes the bytes with a fixed charset, and parseText feeds a
 * ContentLineReader to parseComponents. parseComponents drives a ComponentBuilder: a begin line
 * for a known block creates a component through that class's static factory field and nests it
 * under the component on top of the stack. Other lines go to the builder as properties or block
 * ends. Block and property classes are found by upper-cased name in two static maps, and shared
 * Parser instances convert property values.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.util.StreamUtils;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.rdv.RendezVousException;
import fr.pcsoft.wdjava.rdv.WDRendezVous;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public final class ICalParser {
    private static final String paramSeparator = decodeString(prepareChars(""));
    private static final String charset = decodeString(prepareChars(""));
    private static final String beginKeyword = decodeString(prepareChars(""));
    private static final String propertyKeyword = decodeString(prepareChars(""));
    /**
     * Index 0 is the name of the static factory field read by reflection, indexes 1 and 4 are log
     * messages for failed factory lookups, and index 3 is the text that an escaped n becomes in
     * unescape.
     */
    static final String[] labels = new String[]{decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars(""))};

    /**
     * Filled once in the static block and only read afterward. Lookups upper-case the name, so
     * only upper-case keys can ever match.
     */
    private static final HashMap<String, Class<? extends CalendarComponent>> blockClasses = new HashMap();
    private static final HashMap<String, Class<? extends ComponentProperty>> propertyClasses = new HashMap();
    /**
     * Shared converters used by property classes; for example, DateTimeProperty uses dateParser
     * and StringListProperty uses stringParser.
     */
    static final Parser<Integer> integerParser = new IntegerParser();
    static final Parser<String> stringParser = new StringParser();
    static final Parser<DateTimeValue> dateParser = new DateTimeParser();
    static final Parser<StringPair> pairParser = new TokenPairParser();
    static final Parser<RecurrenceRule> recurrenceParser = new RecurrenceParser();

    static {
        blockClasses.put(decodeString(prepareChars("")), RegistryEntry.class);
        blockClasses.put(decodeString(prepareChars("")), AppointmentExporter.class);
        propertyClasses.put(decodeString(prepareChars("")), BaseProperty.class);
        propertyClasses.put(decodeString(prepareChars("")), IdProperty.class);
        propertyClasses.put(decodeString(prepareChars("")), AgendaStartDate.class);
        propertyClasses.put(decodeString(prepareChars("")), EndDateProperty.class);
        propertyClasses.put(decodeString(prepareChars("")), AgendaDefaultDate.class);
        propertyClasses.put(decodeString(prepareChars("")), AuthorProperty.class);
        propertyClasses.put(decodeString(prepareChars("")), ContentProperty.class);
        propertyClasses.put(decodeString(prepareChars("")), TitleProperty.class);
        propertyClasses.put(decodeString(prepareChars("")), LocationProperty.class);
        propertyClasses.put(decodeString(prepareChars("")), TimeZoneProperty.class);
        propertyClasses.put(decodeString(prepareChars("")), CategoryProperty.class);
        propertyClasses.put(decodeString(prepareChars("")), ImportanceProperty.class);
        propertyClasses.put(decodeString(prepareChars("")), NoteProperty.class);
        propertyClasses.put(decodeString(prepareChars("")), InviteProperty.class);
        propertyClasses.put(decodeString(prepareChars("")), RepetitionProperty.class);
    }


    /**
     * Reads content lines until the reader reports none left, and returns the top-level entries
     * with their nested children attached. Components are tracked on the builder's stack, with the
     * top of the stack as the parent of the next known block.
     */
    private static List<RegistryEntry> parseComponents(ContentLineReader reader) throws IOException {
        ComponentBuilder builder = new ComponentBuilder((byte) 0);
        ValueHolder line = new ValueHolder();

        while (true) {
            // The holder is reused for every line, so its fields are cleared first; nothing from
            // the previous line remains if the reader leaves a field unset.
            line.name = null;
            line.value = null;
            line.parameters = null;

            if (!reader.readProperty(line)) {
                break;
            }

            // The reader's current version is passed to the builder before the line is handled.
            ComponentBuilder.setVersion(builder, reader.version);

            if (beginKeyword.equalsIgnoreCase(line.name)) {
                String blockName = line.value;

                // Until a top-level entry exists, only a begin line naming messages[1] is acted
                // on; every other begin line is ignored.
                if (builder.current == null && !ComponentBuilder.messages[1].equalsIgnoreCase(blockName)) {
                    continue;
                }

                Class<? extends CalendarComponent> blockClass = findBlockClass(blockName);
                if (blockClass != null) {
                    // When the builder reports an open block, the known block is skipped without
                    // creating a component, but its begin line is still consumed.
                    if (!builder.hasOpenBlock()) {
                        CalendarComponent parent = null;
                        if (!builder.componentStack.isEmpty()) {
                            parent = builder.componentStack.peek();
                        }

                        CalendarComponent newComponent = getFactoryField(blockClass).create();
                        builder.componentStack.push(newComponent);

                        // A component with no parent starts a new top-level entry and must be a
                        // RegistryEntry, which DebugLog.check asserts before the cast. Nested
                        // components are attached to the enclosing one instead.
                        if (parent == null) {
                            DebugLog.check(newComponent instanceof RegistryEntry, ComponentBuilder.messages[0]);
                            builder.current = (RegistryEntry) newComponent;
                            builder.components.add(builder.current);
                        } else {
                            parent.addChild(newComponent);
                        }
                    }
                    continue;
                }

                // Unknown block names are pushed onto a lazily created stack, and no component is
                // created for them.
                if (builder.blockNames == null) {
                    builder.blockNames = new Stack();
                }
                builder.blockNames.push(blockName);

            } else if (ComponentBuilder.getCurrent(builder) != null) {
                if (propertyKeyword.equalsIgnoreCase(line.name)) {
                    builder.closeBlock(line.value);
                } else {
                    builder.addProperty(line.name, line.value, line.parameters);
                }
            }
        }

        return ComponentBuilder.getComponents(builder);
    }

    // Resolves backslash escapes: an escaped 'n' or 'N' becomes labels[3], any other escaped character is kept as is.
    static String unescape(String text) {
        if (!StringUtils.isEmpty(text)) {
            StringBuilder builder = null;
            int length = text.length();
            boolean escaped = false;
            for (int i = 0; i < length; i++) {
                char ch = text.charAt(i);
                if (escaped) {
                    // The builder is created only at the first escape, copying the text before the
                    // backslash, so text without escapes is returned as the same instance. For
                    // example, "a\,b" gives "a,b".
                    if (builder == null) {
                        builder = new StringBuilder(text.length());
                        builder.append(text.substring(0, i - 1));
                    }
                    if (ch != 'n' && ch != 'N') {
                        builder.append(ch);
                        escaped = false;
                    } else {
                        builder.append(labels[3]);
                        escaped = false;
                    }
                } else if (ch == '\\') {
                    escaped = true;
                } else if (builder != null) {
                    builder.append(ch);
                }
            }
            if (builder != null) {
                text = builder.toString();
            }
        }
        return text;
    }

    // Splits the text at each separator not preceded by a backslash and parses every non-blank part.
    static List split(String text, char separator, Parser parser) {
        List list = new LinkedList();
        int length = text.length();
        int chunkStart = 0;
        boolean escaped = false;
        // Backslashes stay in the chunks passed to the parser; they only stop the next character
        // from acting as a separator. For example, "a\,b,c" split on ',' parses "a\,b" and "c".
        // Chunks are passed untrimmed, and blank ones are skipped.
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            if (escaped) {
                escaped = false;
            } else if (ch == separator) {
                String chunk = text.substring(chunkStart, i);
                if (!StringUtils.isEmpty(chunk.trim())) {
                    list.add(parser.parse(chunk));
                }
                chunkStart = i + 1;
            } else if (ch == '\\') {
                escaped = true;
            }
        }
        String lastChunk = text.substring(chunkStart);
        if (!StringUtils.isEmpty(lastChunk.trim())) {
            list.add(parser.parse(lastChunk));
        }
        return list;
    }

    /**
     * Converts each AppointmentExporter child of every top-level entry with toRendezVous, in list
     * order. Read failures become a RendezVousException carrying the same message.
     */
    public static final List<WDRendezVous> parseRendezVous(byte[] data) throws RendezVousException {
        List<WDRendezVous> results = new LinkedList();

        try {
            String text = DecimalParser.decode(data, charset);
            List<RegistryEntry> components = parseText(text);

            for (RegistryEntry entry : components) {
                List<AppointmentExporter> children = entry.getChildren(AppointmentExporter.class);
                for (AppointmentExporter child : children) {
                    results.add(child.toRendezVous());
                }
            }

            return results;
        } catch (IOException exception) {
            throw new RendezVousException(exception.getMessage());
        }
    }

    private static <T extends CalendarComponent> ComponentFactory<T> getFactoryField(Class<T> clazz) {
        try {
            // Reads the public static field named labels[0] on the given class; any reflection
            // failure is logged under labels[4] and gives null.
            Field field = clazz.getField(labels[0]);
            return (ComponentFactory) field.get(null);
        } catch (Exception exception) {
            DebugLog.error(labels[4], exception);
            return null;
        }
    }

    /**
     * Matching ignores the case of key because it is upper-cased first; an unknown name gives
     * null.
     */
    public static final Class<? extends ComponentProperty> findPropertyClass(String key) {
        return propertyClasses.get(key.toUpperCase());
    }

    /**
     * Same reflective lookup as getFactoryField, but for property classes, and failures are logged
     * under labels[1].
     */
    public static final <T extends ComponentProperty> PropertyFactory<T> getPropertyFactory(Class<T> clazz) {
        try {
            Field field = clazz.getField(labels[0]);
            return (PropertyFactory) field.get(null);
        } catch (Exception exception) {
            DebugLog.error(labels[1], exception);
            return null;
        }
    }

    public static final Class<? extends CalendarComponent> findBlockClass(String blockName) {
        return (blockClasses.get(blockName.toUpperCase()));
    }

    private static final List<RegistryEntry> parseText(String content) throws IOException {
        ContentLineReader reader = new ContentLineReader(new StringReader(content));
        List<RegistryEntry> components;
        try {
            components = parseComponents(reader);
        } finally {
            // The reader is closed quietly whether parsing succeeds or throws.
            StreamUtils.closeQuietly(reader);
        }
        return components;
    }

    /**
     * Replaces each character in place with its XOR against a key chosen by its position modulo 5,
     * then interns the result.
     */
    private static String decodeString(char[] chars) {
        for (int i = 0; chars.length > i; ++i) {
            char c = chars[i];
            switch (i % 5) {
                case 0:
                    c = (char) (c ^ 13);
                    break;
                case 1:
                    c = (char) (c ^ 80);
                    break;
                case 2:
                    c = (char) (c ^ 17);
                    break;
                case 3:
                    c = (char) (c ^ 94);
                    break;
                default:
                    c = (char) (c ^ 93);
            }

            chars[i] = c;
        }

        return (new String(chars)).intern();
    }

    /**
     * Only a one-character seed is changed, XORed with the key decodeString applies at positions
     * 4, 9 and so on.
     */
    private static char[] prepareChars(String seed) {
        char[] chars = seed.toCharArray();
        if (chars.length == 1) {
            char seedCharacter = chars[0];
            seedCharacter = (char) (seedCharacter ^ 93);
            chars[0] = seedCharacter;
        }

        return chars;
    }
}
