// Local stand-in for the two ad servers the app calls (IronSource's ad export API and MiniMob's
// offers API). PlinkServer answers their paths on its own port with the ads of seed.json,
// whatever keys the request carries.
package plink.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class AdStandIns {

    private AdStandIns() {
    }

    /** GET /v2/getAds?platform=&country=&applicationKey=&accessKey=&secretKey= as an AdResponse. */
    static JsonObject adResponse(JsonArray ads) {
        JsonObject o = new JsonObject();
        o.addProperty("error", false);
        o.add("errorMessage", JsonNull.INSTANCE);
        o.add("ads", ads);
        return o;
    }

    /** GET /api/v1.1/myoffers?apikey= as a MiniMobMyOfferResult: its offers under "offers". */
    static JsonObject myOffers(JsonArray offers) {
        JsonObject o = new JsonObject();
        o.add("offers", offers);
        return o;
    }
}
