package fr.elvafen.leduff.network.events;

/**
 * Event when there is an update to make
 */
public class AppUpdateEvent {}
