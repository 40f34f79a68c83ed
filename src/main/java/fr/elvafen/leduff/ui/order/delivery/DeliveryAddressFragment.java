/*
 * Lets the user pick a French street address through the Places autocomplete widget and reports
 * the choice to the host. onCreate sets up the Places SDK and analytics. onCreateView configures
 * the child autocomplete fragment. onAttach takes the host context as the PlaceListener that
 * receives the chosen LDPlace or a close request. A selected place becomes an LDPlace. If that
 * conversion throws LDPlaceException, the user sees a message for the failing part of the address.
 * In both cases an analytics event records the outcome.
 */
package fr.elvafen.leduff.ui.order.delivery;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.LDPlace;
import fr.elvafen.leduff.mvp.model.LDPlaceError;
import fr.elvafen.leduff.mvp.model.LDPlaceException;
import fr.elvafen.leduff.ui.BaseFragment;

import java.util.Arrays;
import java.util.Collections;

public class DeliveryAddressFragment extends BaseFragment {

    private static final String TAG = DeliveryAddressFragment.class.getSimpleName();
    /**
     * Set in onAttach from the host context. The selection callback and the back button both read
     * it, so they rely on the fragment being attached.
     */
    private PlaceListener listener;

    private FirebaseAnalytics mAnalytics;

    /**
     * Set in onViewCreated. If renderBackButton is called before the view exists, it throws
     * NullPointerException.
     */
    private ImageView backButton;

    public interface PlaceListener {
        void onPlaceSelected(LDPlace place);

        void onClosePressed();
    }


    public DeliveryAddressFragment() {
        // Required empty public constructor
    }

    public static DeliveryAddressFragment newInstance() {
        return new DeliveryAddressFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate runs before onCreateView, so the Places SDK is ready and mAnalytics is set
        // before the autocomplete widget and its listener use them.
        super.onCreate(savedInstanceState);

        // Initialiser Place SDK
        Places.initialize(getContext(), getString(R.string.google_places_api_key));

        // Obtenir une instance FirebaseAnalytics
        mAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view comes from BaseFragment. The autocomplete fragment is then found among
        // this fragment's child fragments, not the activity's.
        View root = super.onCreateView(inflater, container, savedInstanceState);

        // Initialiser le fragment assistance de la saisie semi-automatique de Place SDK
        AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment)
                getChildFragmentManager().findFragmentById(R.id.autocomplete_fragment);

        // Without the autocomplete fragment nothing is configured and no place can be chosen, but
        // the screen still shows.
        if (autocompleteFragment == null) {
            return root;
        }

        // Spécifier les types de données de lieu à retourner.
        autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.LAT_LNG, Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS));

        // Ajouter le text color
        View ggAutocomplete = autocompleteFragment.getView();

        // The search field is an inner view of the widget, reached by its id. It gets the slate
        // grey colour, and setTextSize(14) means 14sp, since that overload uses scaled pixels.
        EditText editText = (EditText) ggAutocomplete.findViewById(R.id.places_autocomplete_search_input);
        editText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGraySlate));
        ((EditText) ggAutocomplete.findViewById(R.id.places_autocomplete_search_input)).setTextSize(14);


        // Sélectionner une adresse uniquement en France.
        autocompleteFragment.setCountry("FR");

        // Filter for Addresses only.
        autocompleteFragment.setTypeFilter(TypeFilter.ADDRESS);

        // Specify the types of place data to return.
        autocompleteFragment.setPlaceFields(Collections.singletonList(Place.Field.ADDRESS_COMPONENTS));

        // Définir un PlaceSelectionListener: Gérer le lieu selectionné
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(@NonNull Place place) {

                // The bundle is filled in try or catch and logged in finally, so an event is sent
                // whether the conversion succeeds or throws LDPlaceException.
                Bundle bundles = new Bundle();

                try {
                    // When the LDPlace constructor throws LDPlaceException, the next line is
                    // skipped and the host is never told about the place.
                    LDPlace ldPlace = new LDPlace(place);
                    listener.onPlaceSelected(ldPlace);
                    bundles.putString("resultat", "true");
                } catch (LDPlaceException e) {
                    showPlaceNotProperAlert(e);
                    bundles.putString("resultat", "false");
                    // The reason is the enum constant's name, such as POSTAL_CODE for a missing
                    // postal code.
                    bundles.putString("raison", e.getPlaceErrorType().name());
                }

                finally {
                    mAnalytics.logEvent("livraison_eligibilite_adresse", bundles);
                }
            }

            @Override
            public void onError(@NonNull Status status) {

                // String.valueOf turns a null status message into the text "null", so Log.e always
                // gets a string.
                Log.e(TAG, String.valueOf(status.getStatusMessage()));

                Bundle bundles = new Bundle();
                bundles.putString("resultat", "false");
                // Here the raw status message is the reason, unlike the enum name logged when a
                // place is rejected.
                bundles.putString("raison", status.getStatusMessage());
                mAnalytics.logEvent("livraison_eligibilite_adresse", bundles);
            }
        });


        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        backButton = view.findViewById(R.id.img_action);
        // The lambda reads listener when clicked, so the host set in onAttach receives the close
        // request.
        backButton.setOnClickListener(v -> listener.onClosePressed());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement PlaceListener, or this cast throws ClassCastException
        // during attachment.
        listener = (PlaceListener) context;
    }

    @Override
    protected int currentLayout() {
        return R.layout.fragment_delivery_address;
    }

    public void renderBackButton() {
        backButton.setVisibility(View.VISIBLE);
    }

    /**
     * Each known LDPlaceError gets its own message; any other constant falls to the generic text.
     * Because this is a switch on an enum, a null error type throws NullPointerException.
     */
    public void showPlaceNotProperAlert(LDPlaceException placeError) {
        LDPlaceError error = placeError.getPlaceErrorType();
        switch (error) {
            case STREET_NUMBER:
                message(getString(R.string.delivery_address_info_error_street_number));
                break;
            case TOWN:
                message(getString(R.string.delivery_address_info_error_town));
                break;
            case ADDRESS:
                message(getString(R.string.delivery_address_info_error_address));
                break;
            case POSTAL_CODE:
                message(getString(R.string.delivery_address_info_error_postal_code));
                break;
            default:
                message(getString(R.string.delivery_address_info_error_generic));
                break;

        }
    }
}
