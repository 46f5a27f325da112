/*
 * Declares a mapper class that has no fields or methods.
 */
package com.velbetec.data.entity.mappers;

public class EntityDataMapper {
}
