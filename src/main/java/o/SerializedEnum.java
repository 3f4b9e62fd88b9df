/*
 * Keeps only the enum class, taken from the component type of the array it is given. After
 * deserialization, readResolve replaces this object with an EnumEntries list.
 */
package o;

import java.io.Serializable;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// Serialized form that rebuilds the entry list from the enum class's constants.
public final class SerializedEnum<E extends Enum<E>> implements Serializable {
    private final Class<E> enumType;

    
    static {
        // Creates one SyntheticAccess when the class loads and discards it.
        new SyntheticAccess((byte) 0);
    }

    public SerializedEnum(E[] enums) {
        Class componentType = enums.getClass().getComponentType();
        enumType = componentType;
    }

    /**
     * Java serialization calls this after reading, and the returned entries list replaces the
     * deserialized object.
     */
    private final Object readResolve() {
        EnumEntries<E> entries;
        Enum[] constants = enumType.getEnumConstants();
        entries = EnumEntriesKt.enumEntries((E[]) constants);
        return entries;
    }

    static final class SyntheticAccess {
        private SyntheticAccess() {
        }

        public SyntheticAccess(byte marker) {
            this();
        }
    }
}
