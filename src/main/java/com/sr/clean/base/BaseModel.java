package com.sr.clean.base;

/**
 * Base of the models a presenter is handed.
 */
public class BaseModel {
}
