package com.solvivo.lib_apidata.entities;

/**
 * Reply: A user home page; no field is read by the app.
 */
public class UserHomePageResult {
}
