/*
 * Kinds of address failure that LDPlace reports through LDPlaceException.
 */
package fr.elvafen.leduff.mvp.model;

public enum LDPlaceError {
    POSTAL_CODE,
    ADDRESS,
    TOWN,
    STREET_NUMBER,
    GENERIC
}
