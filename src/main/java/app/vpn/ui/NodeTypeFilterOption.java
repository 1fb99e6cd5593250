/*
 * Immutable value holding three strings, key, title and description, with equality, hashing and a
 * text form computed over all three in that order.
 */
package app.vpn.ui;

import A.HashCodes;
import a4.Intrinsics;

public final class NodeTypeFilterOption {
    public final String key;
    public final String title;
    public final String description;

    public NodeTypeFilterOption(String key, String str, String str2) {
        this.key = key;
        this.title = str;
        this.description = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeTypeFilterOption)) {
            return false;
        }
        NodeTypeFilterOption nodeTypeFilterOption = (NodeTypeFilterOption) other;
        if (!Intrinsics.areEqual(this.key, nodeTypeFilterOption.key) || !Intrinsics.areEqual(this.title, nodeTypeFilterOption.title) || !Intrinsics.areEqual(this.description, nodeTypeFilterOption.description)) {
            return false;
        }
        return true;
    }

    /**
     * The hash starts from key.hashCode() * 31, passes title to HashCodes.combineHash, and adds
     * description's hash. hashCode is called directly on key and description, so a null in either
     * throws NullPointerException here.
     */
    @Override
    public final int hashCode() {
        int combined = HashCodes.combineHash(this.key.hashCode() * 31, 31, this.title);
        return this.description.hashCode() + combined;
    }

    /**
     * Builds the text up to the title here, then hands the description and the closing ")" to
     * HashCodes.appendEnd.
     */
    @Override
    public final String toString() {
        StringBuilder r0 = new StringBuilder("NodeTypeFilterOption(key=");
        r0.append(this.key);
        r0.append(", title=");
        r0.append(this.title);
        r0.append(", description=");
        return HashCodes.appendEnd(r0, this.description, ")");
    }
}
