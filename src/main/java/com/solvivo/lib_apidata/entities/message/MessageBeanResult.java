package com.solvivo.lib_apidata.entities.message;

/**
 * Reply: a page of messages; no field is read by the app.
 */
public class MessageBeanResult {
}
