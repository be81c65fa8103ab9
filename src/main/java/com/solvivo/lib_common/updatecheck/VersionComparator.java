package com.solvivo.lib_common.updatecheck;

public class VersionComparator {
    public static int compareVersions(String oldVersion, String newVersion) {
        String[] oldVersionSplit = oldVersion.split("\\.");
        String[] newVersionSplit = newVersion.split("\\.");
        int result = compareVersionParts(oldVersionSplit, newVersionSplit);
        return result;
    }

    public static int compareVersionParts(String[] oldVersionSplit, String[] newVersionSplit) {
        int result = 0;
        for (int i = 0; i < oldVersionSplit.length; i++) {
            result = compareSegments(oldVersionSplit[i], newVersionSplit[i]);
            if (result != 0) {
                break;
            }
        }
        return result;
    }

    public static int compareSegments(String oldVersionPart, String newVersionPart) {
        char oldVersionChar[] = oldVersionPart.toCharArray();
        char newVersionChar[] = newVersionPart.toCharArray();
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
        if (oldVersionChar.length < newVersionChar.length) {
            for (int j = 0; j < oldVersionChar.length; j++) {
                if (charRank(oldVersionChar[j]) > charRank(newVersionChar[j])) {
                    return 1;
                }
                if (charRank(oldVersionChar[j]) < charRank(newVersionChar[j])) {
                    return -1;
                }
            }
            return 1;
        }
        if (oldVersionChar.length > newVersionChar.length) {
            for (int j = 0; j < newVersionChar.length; j++) {
                if (charRank(oldVersionChar[j]) > charRank(newVersionChar[j])) {
                    return 1;
                }
                if (charRank(oldVersionChar[j]) < charRank(newVersionChar[j])) {
                    return 1;
                }
            }
            return -1;
        }
        return 0;
    }

    public static int charRank(char c) {
        return String.valueOf(c).toLowerCase().hashCode();
    }
}
