package com.solvivo.lib_apidata.entities.wemedia;

import java.io.Serializable;

/**
 * A permission of a user; no field is read by the app.
 */
public class PermissionsBean implements Serializable {
}
