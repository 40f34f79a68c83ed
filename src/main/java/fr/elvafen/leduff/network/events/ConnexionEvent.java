package fr.elvafen.leduff.network.events;

/**
 * Event send to open connexion.
 */
public class ConnexionEvent {}
