/*
 * Robolectric tests that drive the chat screen against a backend started anew for each test,
 * covering contact cards and locations. A contact is picked through a fake contacts provider, and
 * a location comes from a faked last GPS fix. Each goes out through the chat options, and the
 * outgoing packet is read back from ConversationTest.received. Packets pushed over the peer's
 * connection must then show as received rows, and a card's buttons must start dial and insert
 * intents. The peer's connection lives in the static HomeTest.other, which stop() disconnects and
 * clears before stopping the server. The last test checks card and place attachments built
 * directly, without any screen.
 */
package com.pelretra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.contact.ReceivedContactViewHolder;

import backend.BackendServer;

import com.pelretra.application.utils.AesHelper;
import com.pelretra.application.utils.ContactCardHelper;
import com.pelretra.data.model.chat.Attach;
import com.pelretra.data.model.packet.Packet;
import com.pelretra.data.model.packet.attach.ContactAttach;
import com.pelretra.data.model.packet.attach.LocationAttach;
import com.pelretra.data.model.packet.data.ChatMessageData;
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatContactSenderViewHolder;
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatLocationSenderViewHolder;
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatLocationViewHolder;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.VCardVersion;

import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Contact cards and locations sent from the chat options and shown in the conversation. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    /**
     * Started in start() before every test and stopped in stop() after it, so each test talks to
     * its own server.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        // HomeTest.other is static and shared with other test classes, so nulling it after the
        // disconnect keeps a later test from finding a closed connection there.
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        server.stop();
    }

    /** The phone's address book: one contact, Greta Holm, with a phone and an e-mail. */
    public static class AddressBook extends ContentProvider {
        /**
         * The one contact id this provider knows: it must end the contact's URI path, and it must
         * be the first selection argument of a phone or e-mail lookup.
         */
        static final String ID = "7";

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded, which
            // Robolectric.setupContentProvider needs before it registers it.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes the caller's own projection, so whatever column names the app asks
            // for come back under those names.
            MatrixCursor cursor = new MatrixCursor(projection);
            String path = uri.getPath();
            if (path.equals("/contacts/" + ID)) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Every requested column except _ID gets the name, so the name is found
                    // whichever display-name column the app reads.
                    row[i] = projection[i].equals(ContactsContract.Contacts._ID) ? ID : "Greta Holm";
                }
                cursor.addRow(row);
            } else if (path.equals("/data/phones") && args != null && ID.equals(args[0])) {
                // Reached only when the first selection argument equals ID; a lookup for any other
                // contact falls through to an empty cursor.
                cursor.addRow(new Object[] {"+49 30 1234567"});
            } else if (path.equals("/data/emails") && args != null && ID.equals(args[0])) {
                cursor.addRow(new Object[] {"greta@example.org"});
            }
            // Any other path, for example a contact id other than 7, gives an empty cursor with
            // the requested columns and no rows.
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The newest message's row holder, once there is one. */
    private static RecyclerView.ViewHolder newest() {
        // Relies on adapter position 0 holding the newest message; it is null until that row is
        // laid out, so callers poll it inside waitFor.
        return ConversationTest.messages().findViewHolderForAdapterPosition(0);
    }

    private static String text(View row, int id) {
        // The view with this id must exist in the row and be a TextView, or the cast or the
        // getText call throws.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens the chat options' panel and picks the entry [id]. */
    private static void chatOption(int id) {
        View screen = ConversationTest.chatScope().requireView();
        screen.findViewById(R.id.btn_chat_option).performClick();
        // Idling after the first click lets the options panel show before its entry is looked up
        // in the screen.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        // The second idle runs whatever the picked entry posts to the main thread, such as
        // starting the picker.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The coordinates that the map of a location row shows. */
    private static String mapText(View row) {
        // Expects the map view's first child to be a TextView holding the coordinates as
        // "latitude, longitude".
        return ((TextView) ((ViewGroup) row.findViewById(R.id.map_view)).getChildAt(0)).getText().toString();
    }

    @Test
    public void aContactFromTheAddressBookGoesAsItsCardAndAReceivedCardCanBeCalledAndSaved() throws Exception {
        String chatId = ConversationTest.openDialog("cosmo", "dunja", "Hi Cosmo");
        Activity activity = StartTest.activity();
        // The read permission and the provider under the contacts authority must both be in place
        // before the contact entry is tapped, because the picked contact is read back through the
        // content resolver.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        // Drops packets recorded earlier in the conversation, so receivedPacket only sees what is
        // sent from here on.
        ConversationTest.received.clear();

        // the contact entry opens the address book's picker; Greta is picked
        chatOption(R.id.iv_contact);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(picker);
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // The result URI is the contacts content URI plus "7"; its path "/contacts/7" is the one
        // branch of AddressBook.query that returns the contact row.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, AddressBook.ID)));

        // the peer gets her card: a contact message whose vCard names her
        Packet packet = ConversationTest.receivedPacket(1, 10);
        // The sent copy arrives encrypted, so it is decrypted with the secret ChatTest.secret
        // gives for this pair and session token before the attach can be read.
        packet.decrypt(ChatTest.secret("dunja", ConversationTest.token, "cosmo"), new AesHelper());
        ContactAttach card = (ContactAttach) ((ChatMessageData) packet.getData()).getAttach();
        // getFn holds the whole vCard text, not just a name; the e-mails travel separately in the
        // attach's own array.
        VCard vCard = Ezvcard.parse(card.getFn()).first();
        assertEquals("Greta Holm", vCard.getFormattedName().getValue());
        assertEquals("+49 30 1234567", vCard.getTelephoneNumbers().get(0).getText());
        assertArrayEquals(new String[] {"greta@example.org"}, card.getEmails());
        // The sender's contact row reuses the received_contact_name id for the name it shows.
        LoginScopeTest.waitFor(() -> newest() instanceof ChatContactSenderViewHolder
                && text(newest().itemView, R.id.received_contact_name).equals("Greta Holm"));

        // a card that the peer sends shows as a contact row
        VCard hans = new VCard();
        hans.setFormattedName("Hans Berg");
        hans.addTelephoneNumber("+49 40 7654321");
        hans.addEmail("hans@example.org");
        Packet sent = new Packet();
        sent.setId(UUID.randomUUID().toString());
        sent.setTypePacket(1);
        sent.setTypeMessage(10);
        sent.setTimestamp(System.currentTimeMillis());
        sent.setSenderID("dunja");
        // The attach carries the vCard written as version 3.0, plus the phones and e-mails again
        // as plain arrays.
        sent.setData(new ChatMessageData(chatId, "dunja", "", new ContactAttach(Ezvcard.write(hans).version(VCardVersion.V3_0).go(),
                new String[] {"+49 40 7654321"}, new String[] {"hans@example.org"}, null), null, null));
        // Encrypted with the same pair secret the sent card was decrypted with, so the local user
        // can read it.
        sent.encrypt(ChatTest.secret("dunja", ConversationTest.token, "cosmo"), new AesHelper());
        ChatTest.send(HomeTest.other, "cosmo", sent);
        // A card from the peer is held by ReceivedContactViewHolder, a different class from the
        // sender's ChatContactSenderViewHolder.
        LoginScopeTest.waitFor(() -> newest() instanceof ReceivedContactViewHolder
                && text(newest().itemView, R.id.received_contact_name).equals("Hans Berg"));
        View row = newest().itemView;
        assertEquals("+49 40 7654321", text(row, R.id.received_contact_phone));
        assertEquals("hans@example.org", text(row, R.id.received_contact_email));

        // its call button dials his phone, its save button offers him to the address book
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what started before
        }
        // The queue of started activities was drained above, so the next started activity is the
        // one this click causes and not the earlier picker.
        row.findViewById(R.id.contact_btn_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel: URI keeps the number exactly as the card shows it, spaces included.
        assertEquals("tel:+49 40 7654321", dial.getDataString());
        row.findViewById(R.id.contact_btn_save).performClick();
        Intent save = shadowOf(activity).getNextStartedActivity();
        // The insert intent carries the contact's name and phone as extras, for the address book
        // to fill in.
        assertEquals(ContactsContract.Intents.Insert.ACTION, save.getAction());
        assertEquals("Hans Berg", save.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("+49 40 7654321", save.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void theCurrentLocationGoesToThePeerAndShowsOnItsRow() throws Exception {
        String chatId = ConversationTest.openDialog("elko", "fenna", "Hi Elko");
        Activity activity = StartTest.activity();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // the app asks the application's location service, whose fixes are its own
        LocationManager locations = (LocationManager) activity.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With the network provider off and GPS on, the fix set below is the only last known
        // location the app can get.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.520008);
        fix.setLongitude(13.404954);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Cleared after the setup, so the location packet is the first one recorded.
        ConversationTest.received.clear();

        chatOption(R.id.iv_location);
        // Message type 9 marks a location; this packet is read as it arrives, with no decrypt step
        // as the card needed.
        LocationAttach place = (LocationAttach) ((ChatMessageData) ConversationTest.receivedPacket(1, 9).getData()).getAttach();
        // The coordinates travel as strings, keeping the fix's six decimals.
        assertEquals("52.520008", place.getLatitude());
        assertEquals("13.404954", place.getLongitude());
        LoginScopeTest.waitFor(() -> newest() instanceof ChatLocationSenderViewHolder
                && mapText(newest().itemView).equals("52.520008, 13.404954"));

        // a place that the peer sends shows on its row
        Packet sent = new Packet();
        sent.setId(UUID.randomUUID().toString());
        sent.setTypePacket(1);
        sent.setTypeMessage(9);
        sent.setTimestamp(System.currentTimeMillis());
        sent.setSenderID("fenna");
        // The address is the second argument, the sender the fourth, then latitude and longitude
        // as strings; this packet is sent without the encrypt step the card packet had.
        sent.setData(new ChatMessageData(chatId, "fenna", "", new LocationAttach(null, "Unter den Linden 1", null, "fenna", "52.517", "13.3889"),
                null, null));
        ChatTest.send(HomeTest.other, "elko", sent);
        // The peer's three-decimal strings show padded to six decimals, so "52.517" reads
        // "52.517000".
        LoginScopeTest.waitFor(() -> newest() instanceof ChatLocationViewHolder && mapText(newest().itemView).equals("52.517000, 13.388900"));
        assertEquals("Unter den Linden 1", text(newest().itemView, R.id.tv_location_address));
    }

    @Test
    public void aCardCarriesItsVCardAndAPlaceItsCoordinates() {
        // Built by the helper from a name, two phones, an empty e-mail list and a user id, without
        // going through the chat.
        Attach card = ContactCardHelper.card("Ines Roth", List.of("+1 555 0100", "+1 555 0101"), List.of(), "ines");
        assertEquals(10, card.getMessageType());
        assertEquals("Ines Roth", card.getContactUsername());
        // The phones come back joined by a bare comma, with no space after it.
        assertEquals("+1 555 0100,+1 555 0101", card.getPhones());
        // An empty e-mail list gives null, not an empty value.
        assertNull(card.getEmails());
        VCard vCard = Ezvcard.parse(card.getFn()).first();
        assertEquals("Ines Roth", vCard.getFormattedName().getValue());
        assertEquals(2, vCard.getTelephoneNumbers().size());
        assertEquals("pelreTra", vCard.getImpps().get(0).getProtocol()); // the user id, as the receiver reads it
        assertEquals("ines", vCard.getImpps().get(0).getHandle());

        // a card needs its vCard, and a list it carries can't be empty; a place needs both coordinates
        assertTrue(new ContactAttach(card.getFn(), null, null, null).isValid(1, 10));
        // A null vCard fails even when phones are present.
        assertFalse(new ContactAttach(null, new String[] {"1"}, null, null).isValid(1, 10));
        // An empty phones array fails, while the null one in the first check passes.
        assertFalse(new ContactAttach(card.getFn(), new String[0], null, null).isValid(1, 10));
        assertTrue(new LocationAttach(null, null, null, null, "1.5", "2.5").isValid(1, 9));
        // One missing coordinate is enough to fail.
        assertFalse(new LocationAttach(null, null, null, null, "1.5", null).isValid(1, 9));
    }
}
