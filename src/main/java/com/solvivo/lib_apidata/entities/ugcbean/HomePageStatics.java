package com.solvivo.lib_apidata.entities.ugcbean;

/**
 * Reply: statistics of a home page; no field is read by the app.
 */
public class HomePageStatics {
}
