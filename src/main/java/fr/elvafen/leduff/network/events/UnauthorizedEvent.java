package fr.elvafen.leduff.network.events;

/**
 * Event posted when the token could not be refreshed after an unauthorized call.
 */
public class UnauthorizedEvent {}
