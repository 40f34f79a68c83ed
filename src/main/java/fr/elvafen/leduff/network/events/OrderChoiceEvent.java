package fr.elvafen.leduff.network.events;

/**
 * Event when the order choice is modified.
 */
public class OrderChoiceEvent {

    /**
     * Event after a click on the button order choice.
     */
    public static class OrderChoiceDialogDismissEvent {
    }
}
