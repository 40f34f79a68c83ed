package fr.elvafen.leduff.network.events;

/**
 * Event to update customer.
 */
public class CustomerEvent {}
