package com.solvivo.lib_apidata.entities;

/**
 * Reply: Related news of an item; no field is read by the app.
 */
public class PgcRelatedResult {
}
