package fr.elvafen.leduff.mvp.model.facebook;

/**
 * Facebook profile, in the Graph API's own field names, used to prefill the login and signup
 * forms.
 */
public class User {

    public String email;
    public String first_name;
    public String last_name;
    public String birthdate;
    public String gender;
}
