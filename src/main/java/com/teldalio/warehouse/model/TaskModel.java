/*
 * Empty class with no fields or methods, so it holds no data.
 */
package com.teldalio.warehouse.model;

public class TaskModel {
}
