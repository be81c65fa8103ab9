package com.solvivo.lib_common.updatecheck;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VersionComparatorTest {

    /** A banner gates on compareVersions(banner, app) > 0: the sign must follow the numbers. */
    @Test
    public void comparesSegmentsAsNumbers() {
        assertEquals(1, VersionComparator.compareVersions("1.10", "1.9"));
        assertEquals(-1, VersionComparator.compareVersions("1.9", "1.10"));
        assertEquals(-1, VersionComparator.compareVersions("1.2", "1.2.1"));
        assertEquals(0, VersionComparator.compareVersions("2.0.3", "2.0.3"));
    }
}
