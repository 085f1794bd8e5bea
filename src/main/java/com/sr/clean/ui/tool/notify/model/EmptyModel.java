/*
 * Class with no members, usable only as a type or marker instance.
 */
package com.sr.clean.ui.tool.notify.model;

public class EmptyModel {
}
