/*
 * Orders dotted version strings segment by segment. It returns 1 when the first argument is
 * greater, -1 when the second is, and 0 when both are equal. For example, "1.2.5" against "1.3"
 * stops at the second segment, where "2" against "3" gives -1.
 */
package com.solvivo.lib_common.updatecheck;

public class VersionComparator {
    public static int compareVersions(String oldVersion, String newVersion) {
        String[] oldVersionSplit = oldVersion.split("\\.");
        String[] newVersionSplit = newVersion.split("\\.");
        return compareVersionParts(oldVersionSplit, newVersionSplit);
    }

    public static int compareVersionParts(String[] oldVersionSplit, String[] newVersionSplit) {
        int result = 0;
        // a missing segment counts as 0: "1.2" equals "1.2.0" and is older than "1.2.1"
        for (int i = 0; i < Math.max(oldVersionSplit.length, newVersionSplit.length); i++) {
            result = compareSegments(i < oldVersionSplit.length ? oldVersionSplit[i] : "0",
                    i < newVersionSplit.length ? newVersionSplit[i] : "0");
            if (result != 0) {
                break;
            }
        }
        return result;
    }

    public static int compareSegments(String oldVersionPart, String newVersionPart) {
        char oldVersionChar[] = oldVersionPart.toCharArray();
        char newVersionChar[] = newVersionPart.toCharArray();
        // Equal-length segments are compared character by character from the left, so "19" against
        // "21" gives -1 at the first character.
        if (oldVersionChar.length == newVersionChar.length) {
            for (int j = 0; j < oldVersionChar.length; j++) {
                if (charRank(oldVersionChar[j]) > charRank(newVersionChar[j])) {
                    return 1;
                }
                if (charRank(oldVersionChar[j]) < charRank(newVersionChar[j])) {
                    return -1;
                }
            }
        }
        // a segment with more digits is the greater number ("10" > "9")
        if (oldVersionChar.length < newVersionChar.length) {
            return -1;
        }
        if (oldVersionChar.length > newVersionChar.length) {
            return 1;
        }
        return 0;
    }

    public static int charRank(char c) {
        // The hash of a one-character string is that character's code, so digits rank by their
        // value, letters rank case-insensitively, and letters rank above digits.
        return String.valueOf(c).toLowerCase().hashCode();
    }
}
