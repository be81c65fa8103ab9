package com.solvivo.lib_apidata.entities.award;

/**
 * Reply: the reward tasks; no field is read by the app.
 */
public class TaskListBean {
}
