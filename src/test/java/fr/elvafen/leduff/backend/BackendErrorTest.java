package fr.elvafen.leduff.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Response;

public class BackendErrorTest {

    /** A failed answer in the shop's error shape. */
    private static BackendError answer(int code, String body) {
        return new BackendError(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    private static BackendError error(String message) {
        return answer(400, "{\"errors\":[{\"type\":\"ValidationError\",\"reason\":\"invalid\",\"message\":\"" + message + "\"}]}");
    }

    /** The kinds the presenters branch on come from fragments of the server's text, whatever its case. */
    @Test
    public void serverTextGivesTheKind() {
        assertEquals(BackendError.Error.TIMESLOTEXCEEDED,
                error("The date cannot be put to context because the interval of the time slot is over").error());
        assertEquals(BackendError.Error.CART_EMPTY, error("order entry cannot be empty").error());
        assertEquals(BackendError.Error.USERDISABLED, error("User claire.martin@example.fr has been disabled").error());
        BackendError other = error("Code promo inconnu");
        assertEquals(BackendError.Error.SERVERFAILED, other.error());
        assertEquals("Code promo inconnu", other.code());
        assertEquals("invalid", other.reason());
    }

    /** An answer that is not the error shape is SERVERFAILED and shows the app's own text. */
    @Test
    public void unreadableAnswerIsServerFailed() {
        for (BackendError e : new BackendError[] {answer(502, "<html>Bad gateway</html>"), answer(500, ""), answer(400, "{\"errors\":[]}")}) {
            assertEquals(BackendError.Error.SERVERFAILED, e.error());
            assertEquals("Une erreur est survenue, veuillez réessayer.", e.code());
            assertNull(e.reason());
        }
    }
}
