package com.solvivo.lib_common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** Contacts already on the app are taken out of the invite list, and the contacts stay as read. */
public class ListUtilsTest {
    @Test
    public void removeAllMatchingReturnsTheRestAndLeavesTheSource() {
        ArrayList<String> contacts = new ArrayList<>(Arrays.asList("+911", "+912", "+913"));
        ArrayList<? extends String> rest = ListUtils.removeAllMatching(contacts, Arrays.asList("+912"), (a, b) -> a.equals(b) ? 0 : 1);
        assertEquals(Arrays.asList("+911", "+913"), rest);
        assertEquals(3, contacts.size());
    }
}
