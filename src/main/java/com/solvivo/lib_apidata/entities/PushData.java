package com.solvivo.lib_apidata.entities;

/**
 * Reply: A push registration; no field is read by the app.
 */
public class PushData {
}
