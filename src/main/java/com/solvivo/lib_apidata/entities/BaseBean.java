package com.solvivo.lib_apidata.entities;

/**
 * A reply whose body the app does not read.
 */
public class BaseBean {
}
