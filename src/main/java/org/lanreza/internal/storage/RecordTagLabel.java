/*
 * Tag label with a name and a color, whose identity is its name alone.
 */
package org.lanreza.internal.storage;

public class RecordTagLabel {
    private final String name;
    private final int colorHex;

    public RecordTagLabel(String name, int colorHex) {
        // A null name becomes the empty string, so equals and hashCode never dereference null.
        this.name = (name != null) ? name : "";
        this.colorHex = colorHex;
    }

    public String getName() {
        return name;
    }

    public int getColorHex() {
        return colorHex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RecordTagLabel)) return false;
        RecordTagLabel other = (RecordTagLabel) obj;
        // Color is ignored, so labels with the same name and different colors are equal, and
        // hashCode agrees by using only the name.
        return this.name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
