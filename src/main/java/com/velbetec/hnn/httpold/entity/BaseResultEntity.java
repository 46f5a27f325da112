/*
 * Empty Serializable supertype; CollectEntity, HomeSiteEntity and ListCollectEntity extend it.
 */
package com.velbetec.hnn.httpold.entity;

import java.io.Serializable;

public abstract class BaseResultEntity implements Serializable {
}
