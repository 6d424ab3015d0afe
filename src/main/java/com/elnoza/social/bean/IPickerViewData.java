/*
 * Declares one method that returns an item's display text; each implementer decides that text.
 */
package com.elnoza.social.bean;

public interface IPickerViewData {
    public String getPickerViewText();
}
