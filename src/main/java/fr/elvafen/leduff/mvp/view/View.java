/*
 * Empty marker interface that each view interface shown here extends, either directly or through
 * ViewProgress.
 */
package fr.elvafen.leduff.mvp.view;

public interface View {
}
