package com.teldalio.warehouse.model;

/**
 * 列表model
 */
public class FindListModel {
}
