/*
 * Pairs a media path with a list position and a played flag, initially false.
 */
package com.solvivo.module_mela_list.guide;

public class PlayItem {
    public String path;
    public int position;
    public boolean played;

    public PlayItem(String path, int position) {
        this.path = path;
        this.position = position;
        played=false;
    }
}
