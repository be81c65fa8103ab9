package com.solvivo.lib_apidata.entities;

/**
 * Reply: The global configuration; no field is read by the app.
 */
public class GlobalConfig {
}
