/*
 * Holds the constants the ad code is configured with: app-level keys and, for each ad position, a
 * CSJ slot id, a GDT position id and an Int code. Each position's values match the (adPos, csjId,
 * gdtId) order of the three-argument AdFeedView.AdFeedConfig constructor. From 1402 on, a position
 * also carries an EXTRA string.
 */
package com.sr.clean.ad

object AdIds {

    // Application id
    const val APP_KEY: String = "YOUR_APP_KEY"
    /**
     * The channel code is a String, unlike the Int position codes below.
     */
    const val AD_CHANNEL_CODE: String = "1001"
    /**
     * There is one app id for each network prefix used by the per-position ids, CSJ and GDT.
     */
    const val APP_ID_CSJ: String = "YOUR_CSJ_APP_ID"
    const val APP_ID_GDT: String = "YOUR_GDT_APP_ID"

    // POSID_START
    const val POS_1101_CODE: Int = 1101

    /**
     * Each code equals the number in its name, for example POS_1201_CODE is 1201, and the CSJ and
     * GDT ids beside it belong to the same position. 1101 above has only a code.
     */
    const val POS_1201_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1201"
    const val POS_1201_GDT_ID: String = "YOUR_GDT_POS_ID_1201"
    /**
     * Codes group by hundreds: 1101 on its own, then 1201–1202, 1301–1319 and 1401–1406. Every
     * number within those ranges is used.
     */
    const val POS_1201_CODE: Int = 1201

    const val POS_1202_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1202"
    const val POS_1202_GDT_ID: String = "YOUR_GDT_POS_ID_1202"
    const val POS_1202_CODE: Int = 1202

    const val POS_1301_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1301"
    const val POS_1301_GDT_ID: String = "YOUR_GDT_POS_ID_1301"
    const val POS_1301_CODE: Int = 1301

    const val POS_1302_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1302"
    const val POS_1302_GDT_ID: String = "YOUR_GDT_POS_ID_1302"
    const val POS_1302_CODE: Int = 1302

    const val POS_1303_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1303"
    const val POS_1303_GDT_ID: String = "YOUR_GDT_POS_ID_1303"
    const val POS_1303_CODE: Int = 1303

    const val POS_1304_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1304"
    const val POS_1304_GDT_ID: String = "YOUR_GDT_POS_ID_1304"
    const val POS_1304_CODE: Int = 1304

    const val POS_1305_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1305"
    const val POS_1305_GDT_ID: String = "YOUR_GDT_POS_ID_1305"
    const val POS_1305_CODE: Int = 1305

    const val POS_1306_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1306"
    const val POS_1306_GDT_ID: String = "YOUR_GDT_POS_ID_1306"
    const val POS_1306_CODE: Int = 1306

    const val POS_1307_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1307"
    const val POS_1307_GDT_ID: String = "YOUR_GDT_POS_ID_1307"
    const val POS_1307_CODE: Int = 1307

    const val POS_1308_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1308"
    const val POS_1308_GDT_ID: String = "YOUR_GDT_POS_ID_1308"
    const val POS_1308_CODE: Int = 1308

    const val POS_1309_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1309"
    const val POS_1309_GDT_ID: String = "YOUR_GDT_POS_ID_1309"
    const val POS_1309_CODE: Int = 1309

    const val POS_1310_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1310"
    const val POS_1310_GDT_ID: String = "YOUR_GDT_POS_ID_1310"
    const val POS_1310_CODE: Int = 1310

    /**
     * 1319 is declared between 1310 and 1311. Order in this object has no effect, because each
     * constant is read by name.
     */
    const val POS_1319_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1319"
    const val POS_1319_GDT_ID: String = "YOUR_GDT_POS_ID_1319"
    const val POS_1319_CODE: Int = 1319

    const val POS_1311_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1301"
    const val POS_1311_GDT_ID: String = "YOUR_GDT_POS_ID_1301"
    const val POS_1311_CODE: Int = 1311

    const val POS_1312_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1312"
    const val POS_1312_GDT_ID: String = "YOUR_GDT_POS_ID_1312"
    const val POS_1312_CODE: Int = 1312

    const val POS_1315_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1315"
    const val POS_1315_GDT_ID: String = "YOUR_GDT_POS_ID_1315"
    const val POS_1315_CODE: Int = 1315

    const val POS_1316_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1316"
    const val POS_1316_GDT_ID: String = "YOUR_GDT_POS_ID_1316"
    const val POS_1316_CODE: Int = 1316

    const val POS_1317_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1317"
    const val POS_1317_GDT_ID: String = "YOUR_GDT_POS_ID_1317"
    const val POS_1317_CODE: Int = 1317

    const val POS_1318_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1318"
    const val POS_1318_GDT_ID: String = "YOUR_GDT_POS_ID_1318"
    const val POS_1318_CODE: Int = 1318

    /**
     * 1313 and 1314 come after 1318 in the file. Every code is still distinct, so a lookup by code
     * matches a single position.
     */
    const val POS_1313_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1313"
    const val POS_1313_GDT_ID: String = "YOUR_GDT_POS_ID_1313"
    const val POS_1313_CODE: Int = 1313

    const val POS_1314_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1314"
    const val POS_1314_GDT_ID: String = "YOUR_GDT_POS_ID_1314"
    const val POS_1314_CODE: Int = 1314

    const val POS_1401_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1401"
    const val POS_1401_GDT_ID: String = "YOUR_GDT_POS_ID_1401"
    const val POS_1401_CODE: Int = 1401

    const val POS_1402_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1402"
    const val POS_1402_GDT_ID: String = "YOUR_GDT_POS_ID_1402"
    /**
     * From 1402 through 1406, each position adds an EXTRA string next to its two ids.
     */
    const val POS_1402_EXTRA: String = ""
    const val POS_1402_CODE: Int = 1402

    const val POS_1403_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1403"
    const val POS_1403_GDT_ID: String = "YOUR_GDT_POS_ID_1403"
    const val POS_1403_EXTRA: String = ""
    const val POS_1403_CODE: Int = 1403

    const val POS_1404_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1404"
    const val POS_1404_GDT_ID: String = "YOUR_GDT_POS_ID_1404"
    const val POS_1404_EXTRA: String = ""
    const val POS_1404_CODE: Int = 1404

    const val POS_1405_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1405"
    const val POS_1405_GDT_ID: String = "YOUR_GDT_POS_ID_1405"
    const val POS_1405_EXTRA: String = ""
    const val POS_1405_CODE: Int = 1405

    const val POS_1406_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_1406"
    const val POS_1406_GDT_ID: String = "YOUR_GDT_POS_ID_1406"
    const val POS_1406_EXTRA: String = ""
    const val POS_1406_CODE: Int = 1406
    // POSID_END

    const val AD_TAIL_CSJ_SLOT: String = "YOUR_CSJ_SLOT_ID_TAIL"
    /**
     * Like 1402–1406, the tail set has a CSJ id, a GDT id and an EXTRA, but it has no Int code.
     */
    const val AD_TAIL_GDT_ID: String = "YOUR_GDT_POS_ID_TAIL"
    const val AD_TAIL_EXTRA: String = ""

}
