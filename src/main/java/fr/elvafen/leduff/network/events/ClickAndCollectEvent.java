package fr.elvafen.leduff.network.events;

/**
 * Event to open click and collect.
 */
public class ClickAndCollectEvent {}
