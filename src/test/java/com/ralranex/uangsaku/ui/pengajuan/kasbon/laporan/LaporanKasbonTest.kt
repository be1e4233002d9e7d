/*
 * Runs the Kasbon screens of HomeActivity end to end under Robolectric: each test registers canned
 * JSON replies with answer, builds the activity, walks the drawer, tabs and lists, acts on views,
 * and then checks both the shown texts and the requests that sent has recorded. The string
 * builders item, kasbon, list and ok nest into one another, so a test only passes the id, status,
 * realisation items and notes it cares about. openTab must run before any view helper, because it
 * sets controller, and activity, content and screen all read through it. The dialog, fill and
 * attachment helpers work on the realisation dialog tagged "rincian" inside the current screen,
 * and each looks it up again on every call.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.laporan

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.ralranex.uangsaku.AppTest
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.DialogRincianPengajuanBinding
import com.ralranex.uangsaku.ui.HomeActivity
import com.ralranex.uangsaku.ui.pengajuan.kasbon.history.DetailRiwayatKasbonFragment
import com.ralranex.uangsaku.ui.pengajuan.kasbon.laporan.rincian.RincianRealisasiKasbonDialog
import com.ralranex.uangsaku.utils.RupiahFormatter
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.Base64
import javax.imageio.ImageIO

class LaporanKasbonTest : AppTest() {

    private lateinit var controller: ActivityController<HomeActivity>
    /**
     * Read through the controller on each access, so after controller.recreate() it returns the
     * new activity rather than the destroyed one.
     */
    private val activity get() = controller.get()

    /**
     * Bytes of a small blank RGB image encoded as JPEG, built once and shared by the item JSON,
     * the gallery file and the camera shot.
     */
    private val jpeg: ByteArray by lazy {
        ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", it) }
            .toByteArray()
    }

    /**
     * The id is written into both the realisation and the submission id fields, and total is
     * computed as harga * jumlah: item(11, "Tiket rencana", 100000, 2) carries a total of 200000.
     * Every item has exactly one image, carrying imageId and the Base64 of jpeg.
     */
    private fun item(id: Int?, nama: String, harga: Int, jumlah: Int, imageId: Int? = null) =
        """{"id_rincian_realisasi_kasbon":$id,"id_rincian_pengajuan_kasbon":$id,"id_kategori_biaya":1,
        "nama_kategori_biaya":"Transport","nama_item":"$nama","harga_satuan":$harga,"jumlah_unit":$jumlah,
        "total":${harga * jumlah},"keterangan":null,"images":[{"id_attachment_realisasi_kasbon":$imageId,
        "id_attachment_pengajuan_kasbon":$imageId,"image":"${Base64.getEncoder().encodeToString(jpeg)}"}]}"""

    /**
     * Every kasbon has a nominal_pencairan of 1000000 and one planned item of 2 x 100000.
     * realisasi and notes are pasted raw into JSON arrays, so several entries must already be
     * joined with commas. Status 0 leaves the report form editable, and the tests use 1 for a
     * report awaiting approval and 2 for a finished one.
     */
    private fun kasbon(id: Int, status: Int = 0, realisasi: String = "", nominalRealisasi: Int = 0, notes: String = "") =
        """{"id_pengajuan_kasbon":$id,"id_pegawai":1,"id_department":1,"id_cabang":1,"id_kategori_pengajuan":1,
        "pelaksana":["Budi","Sari"],"tujuan":"Survey Bandung $id","tempat_tujuan":"Bandung","agenda":"Survey lokasi",
        "tgl_pengajuan":"2024-03-01","tgl_pencairan":"2024-03-03","tgl_totalan":"2024-03-10","tgl_mulai":"2024-03-05",
        "tgl_selesai":"2024-03-07","nomor_pengajuan":"KB-00$id","status_approval":"Menunggu laporan",
        "status_pengajuan":$status,"status_approval_pengajuan":1,"status_approval_realisasi":0,
        "status_pertanggungjawaban":0,"status_pencairan":1,"jenis_pencairan":"cash","nominal_pencairan":1000000,
        "nominal_realisasi":$nominalRealisasi,"nama_pegawai":"Budi","nama_department":"Operasional",
        "nama_kategori_pengajuan":"Perjalanan Dinas","nama_cabang":"Jakarta","catatan":"Bawa laptop",
        "additional_info":[{"label":"Kendaraan","value":"Kereta"}],
        "rincian_pengajuan":[${item(11, "Tiket rencana", 100000, 2)}],"rincian_realisasi":[$realisasi],
        "catatan_approval_pengajuan":[{"nama_approval":"Supervisor","nama_pegawai":"Sari","waktu":"2024-03-02 10:00:00",
        "catatan":"Setuju pengajuan","status":1,"status_aktif":1}],"catatan_approval_realisasi":[$notes],
        "approval":{"all":[1,2],"active":2,"approved":[1],"progress":[1]}}"""

    /**
     * Wraps the given objects as a single page, with total set to their count and has_more_pages
     * false, so the screen does not ask for further pages.
     */
    private fun list(vararg items: String) =
        """{"success":true,"message":"ok","properties":{"page":1,"total":${items.size},"total_page":1,"page_size":10,
        "has_more_pages":false},"data":[${items.joinToString(",")}]}"""

    private fun ok(data: String = "null") = """{"success":true,"message":"ok","data":$data}"""

    /** Signs in, answers the lists and the resources, and opens the given tab of Kasbon from the drawer. */
    private fun openTab(tab: Int, vararg kasbon: String) {
        // Replies are registered before the activity is built, so the first list and resource
        // requests already find them.
        signIn()
        answer("GET kasbon") {
            // Tab index maps to tipe as 0 pengajuan, 1 laporan and 2 selesai. Only the list for
            // the requested tab gets the given kasbon, and every other tab gets an empty list.
            list(*if (it.requestUrl!!.queryParameter("tipe") == listOf("pengajuan", "laporan", "selesai")[tab]) kasbon else arrayOf())
        }
        // Index 0 of the category dropdown is Transport, which is what fill picks.
        answer("GET kasbon/resource", ok("""{"kategori_pengajuan":[],"cabang":[],"pegawai":[],"department":[],
            "kategori_biaya":[{"id_kategori_biaya":1,"nama_kategori_biaya":"Transport"},{"id_kategori_biaya":2,"nama_kategori_biaya":"Konsumsi"}]}"""))
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        content.rootView.find<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_kasbon, 0)
        // The tab layout only exists once navigation to Kasbon has finished, so the test waits for
        // it before selecting.
        waitUntil { activity.findViewById<TabLayout>(R.id.tabs_kasbon) != null }
        selectTab(tab)
    }

    private fun selectTab(tab: Int) {
        waitUntil { activity.findViewById<TabLayout>(R.id.tabs_kasbon) != null }
        content.find<TabLayout>(R.id.tabs_kasbon).getTabAt(tab)!!.select()
    }

    /** Taps an entry of the popup menu shown last (a window of its own). */
    private fun tapPopupItem(position: Int) {
        // Depth first: returns the view itself when it is a ListView, otherwise the first ListView
        // found among its descendants.
        fun View.list(): ListView? = this as? ListView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.list() }
        val windows = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }
        // Window roots are searched and the last one holding a list is taken, which is the popup
        // opened most recently.
        val list = windows.last { it.list() != null }.list()!!
        waitUntil { list.childCount > position }
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        // The same always-true wait that ReimburseTest calls idle(), run here after the click.
        waitUntil { true }
    }

    /**
     * Fails at once with a null pointer error when the id is absent, instead of returning null.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> find(id: Int): T = screen().requireView().find(id)

    private val content: View get() = activity.findViewById<View>(android.R.id.content)!!

    /**
     * The fragment currently shown by the nav host. The double-bang makes this throw while no
     * screen is shown.
     */
    private fun screen(): Fragment = activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.primaryNavigationFragment!!

    private fun text(id: Int) = find<TextView>(id).text.toString()

    private fun visible(id: Int) = find<View>(id).visibility == View.VISIBLE

    /** Taps row [index] of the list [rvId] once the list shows [count] rows. */
    private fun tapRow(rvId: Int, index: Int = 0, count: Int = 1, root: () -> View = { screen().requireView() }) {
        waitUntil {
            // Lets a frame pass, so the list gets its layout pass (the paused looper's clock stands still otherwise).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // The exact count check means count must match the adapter's item count, not just a
            // lower bound. The row at index must also have been laid out.
            root().findViewById<RecyclerView>(rvId)?.let { it.adapter?.itemCount == count && it.findViewHolderForAdapterPosition(index) != null } == true
        }
        // A card row listens on its inner layout.
        val row = root().find<RecyclerView>(rvId).findViewHolderForAdapterPosition(index)!!.itemView
        (row.findViewById(R.id.layout) ?: row).performClick()
        // Lets the click's navigation or dialog start before the caller goes on.
        waitUntil { true }
    }

    /** Opens kasbon [id] from the laporan tab. */
    private fun openReport(id: Int, kasbon: String) {
        // The detail reply is registered first, so it is ready when the row is tapped.
        answer("GET kasbon/$id", ok(kasbon))
        openTab(1, kasbon)
        // The laporan list lives in a tab, so it is searched from the activity content rather than
        // from screen().
        tapRow(R.id.rv_laporan_kasbon, root = { content })
        // Matching the number text as well as the fragment type makes sure the loaded detail, and
        // not an empty form, is on screen.
        waitUntil { screen() is FormLaporanKasbonFragment && text(R.id.tv_nomor_pengajuan) == "KB-00$id" }
    }

    private fun dialog(): DialogRincianPengajuanBinding {
        // The dialog fragment exists before its view does, so the wait is on the view.
        waitUntil { screen().childFragmentManager.findFragmentByTag("rincian")?.view != null }
        val dialog = screen().childFragmentManager.findFragmentByTag("rincian") as RincianRealisasiKasbonDialog
        // The binding is made afresh on every call, so after recreation it binds to the new
        // dialog's view.
        return DialogRincianPengajuanBinding.bind(dialog.requireView())
    }

    /** Fills the open realisation dialog; kategori is picked from its dropdown. */
    private fun fill(nama: String, harga: String, jumlah: String) = dialog().apply {
        // Tapping the dropdown entry instead of typing the category mirrors how the user chooses
        // it.
        actKategoriBiaya.showDropDown()
        tapPopupItem(0)
        edtNamaBiaya.setText(nama)
        edtHargaSatuan.setText(harga)
        edtJumlahBarang.setText(jumlah)
    }

    /** Picks an image from the gallery and lets it pass the crop step, handing in both results as the host would. */
    private fun attachImageFromGallery() {
        val file = File(context.cacheDir, "nota.jpg").apply { writeBytes(jpeg) }
        dialog().btnUpload.performClick()
        val app = shadowOf(activity)
        val pick = app.nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The pick result carries the cached file's Uri, after which the screen starts the crop
        // activity.
        app.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val crop = app.nextStartedActivityForResult
        // CropImageActivity is actually run with the crop intent, and its own result code and
        // intent are handed back to the screen.
        val cropActivity = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        app.receiveResult(crop.intent, shadowOf(cropActivity).resultCode, shadowOf(cropActivity).resultIntent)
        waitUntil { dialog().rvItemAttachment.adapter!!.itemCount == 1 }
    }

    /** Takes a photo for the open realisation dialog; the activity is recreated while the camera app is open. */
    private fun takePhotoAcrossRecreation() {
        // shoot comes from AppTest and returns the started request, whose requestCode is used to
        // send the result later.
        val shot = shoot(activity, dialog().btnCamera, jpeg)
        controller.recreate()
        // The camera result has no data intent and arrives at the recreated activity, so the
        // dialog has to recover the shot without it.
        shadowOf(activity).callOnActivityResult(shot.requestCode, Activity.RESULT_OK, null)
        val crop = shadowOf(activity).nextStartedActivityForResult
        val cropActivity = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropActivity).resultCode, shadowOf(cropActivity).resultIntent)
        waitUntil { dialog().rvItemAttachment.adapter!!.itemCount == 1 }
    }

    private fun latestDialogMessage() =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun laporanTabListsKasbonWaitingForReportAndOpensTheirReport() {
        openReport(5, kasbon(5))

        assertTrue(sent("GET kasbon").any { it.requestUrl!!.queryParameter("tipe") == "laporan" })
        assertEquals("Survey Bandung 5", text(R.id.tv_tujuan_perjalanan))
        // The 1000000 requested amount comes from nominal_pencairan in kasbon().
        assertEquals(RupiahFormatter.format(1000000.0), text(R.id.tv_biaya_pengajuan))
        assertEquals(1, find<RecyclerView>(R.id.rv_rincian_pengajuan).adapter!!.itemCount)
    }

    @Test
    fun reportWithAnImagedItemIsSentAndThenShownReadOnly() {
        openReport(5, kasbon(5))
        answer("POST kasbon/5/laporan", ok())

        find<View>(R.id.layout_tambah_rincian_realisasi).performClick()
        fill("Tiket kereta", "150000", "2")
        attachImageFromGallery()
        dialog().btnSave.performClick()
        // 150000 x 2 gives a realisation of 300000, and the difference is 1000000 - 300000 =
        // 700000.
        waitUntil { text(R.id.tv_biaya_realisasi) == RupiahFormatter.format(300000.0) }
        assertEquals(RupiahFormatter.format(700000.0), text(R.id.tv_biaya_selisih))

        find<View>(R.id.btn_laporkan).performClick()
        waitUntil { sent("POST kasbon/5/laporan").isNotEmpty() && screen() !is FormLaporanKasbonFragment }
        assertEquals("Laporan Kasbon telah dikirimkan", latestDialogMessage())
        // The report body is a JSON array of realisation items, not an object.
        val sentItem = JSONArray(sent("POST kasbon/5/laporan").single().body.readUtf8()).getJSONObject(0)
        assertEquals("Tiket kereta", sentItem.getString("nama_item"))
        assertEquals(300000.0, sentItem.getDouble("total"), 0.0)
        assertEquals("NEW", sentItem.getString("action"))
        assertEquals("NEW", sentItem.getJSONArray("images").getJSONObject(0).getString("action"))
        assertTrue(sentItem.getJSONArray("images").getJSONObject(0).getString("image").isNotEmpty())

        // The filed report waits for approval: the server now answers it with status 1, and the form is read-only.
        answer("GET kasbon/5", ok(kasbon(5, status = 1, realisasi = item(21, "Tiket kereta", 150000, 2, 31), nominalRealisasi = 300000)))
        // Back on the Kasbon screen, the row is opened again so that the new GET kasbon/5 reply is
        // loaded.
        selectTab(1)
        tapRow(R.id.rv_laporan_kasbon, root = { content })
        waitUntil { screen() is FormLaporanKasbonFragment && text(R.id.tv_biaya_realisasi) == RupiahFormatter.format(300000.0) }
        assertTrue(!visible(R.id.btn_laporkan) && !visible(R.id.layout_tambah_rincian_realisasi))
        // On the read-only form, tapping a realisation row opens the "detail" fragment rather than
        // the edit dialog.
        tapRow(R.id.rv_list_rincian_realisasi)
        assertTrue(screen().childFragmentManager.findFragmentByTag("detail") != null)
    }

    @Test
    fun realisationDialogTakesThePhotoAndKeepsItsCategoryOverRecreation() {
        openReport(5, kasbon(5))
        find<View>(R.id.layout_tambah_rincian_realisasi).performClick()
        fill("Tiket kereta", "150000", "2")
        takePhotoAcrossRecreation()
        dialog().btnSave.performClick()
        waitUntil { screen().childFragmentManager.findFragmentByTag("rincian") == null }
    }

    @Test
    fun extendSendsTheNewEndDateAfterConfirmation() {
        openReport(5, kasbon(5))
        answer("POST kasbon/5/extend", ok("\"ok\""))

        find<View>(R.id.btn_extend_tanggal).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // The month is zero-based here, so 2 is March, and it comes out as 3 in the body.
            updateDate(2024, 2, 20)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil { sent("POST kasbon/5/extend").isNotEmpty() }
        // The extend request is form-encoded, with the month and day not zero-padded.
        assertEquals("tgl_selesai=2024-3-20", sent("POST kasbon/5/extend").single().body.readUtf8())
        waitUntil { latestDialogMessage() == "Pengajuan Kasbon Berhasil di Extend" }
    }

    @Test
    fun historyTabOpensFinishedKasbonWithBothItemListsAndNotes() {
        val done = kasbon(
            7, status = 2, realisasi = item(21, "Tiket kereta", 150000, 2, 31), nominalRealisasi = 300000,
            notes = """{"nama_approval":"Keuangan","nama_pegawai":"Rina","waktu":"2024-03-09 09:00:00",
                "catatan":"Laporan lama","status":0,"status_aktif":0},{"nama_approval":"Keuangan","nama_pegawai":"Rina",
                "waktu":"2024-03-10 09:00:00","catatan":"Laporan lengkap","status":1,"status_aktif":1}"""
        )
        answer("GET kasbon/7", ok(done))
        openTab(2, done)
        tapRow(R.id.rv_history_kasbon, root = { content })
        waitUntil { screen() is DetailRiwayatKasbonFragment && text(R.id.tv_nomor_pengajuan) == "KB-007" }

        assertTrue(sent("GET kasbon").any { it.requestUrl!!.queryParameter("tipe") == "selesai" })
        val rows = { id: Int -> find<RecyclerView>(id).adapter!!.itemCount }
        // Each list starts with one row, because only one of the two realisation notes is listed
        // at first.
        assertEquals(listOf(1, 1, 1, 1), listOf(R.id.rv_rincian_pengajuan, R.id.rv_rincian_realisasi,
            R.id.rv_approval_pengajuan, R.id.rv_approval_realisasi).map(rows))
        find<View>(R.id.switch_history_catatan_laporan).performClick()
        // With the switch turned on, both realisation notes in the data are listed.
        assertEquals(2, rows(R.id.rv_approval_realisasi))
        tapRow(R.id.rv_rincian_realisasi)
        assertTrue(screen().childFragmentManager.findFragmentByTag("detail") != null)
    }

    @Test
    fun differenceIsPaidOutLessRealisationAsItemsChange() {
        // Hotel 2 x 100000 plus Taksi 50000 gives 250000, so the difference is 1000000 - 250000 =
        // 750000.
        openReport(6, kasbon(6, realisasi = item(21, "Hotel", 100000, 2, 31) + "," + item(22, "Taksi", 50000, 1, 32), nominalRealisasi = 250000))
        assertEquals(RupiahFormatter.format(750000.0), text(R.id.tv_biaya_selisih))

        // Edit: Taksi 50,000 becomes 2 x 60,000.
        tapRow(R.id.rv_list_rincian_realisasi, index = 1, count = 2)
        dialog().edtHargaSatuan.setText("60000")
        dialog().edtJumlahBarang.setText("2")
        dialog().btnSave.performClick()
        // Taksi becomes 120000 and realisation 320000, so the difference is 1000000 - 320000 =
        // 680000.
        waitUntil { text(R.id.tv_biaya_selisih) == RupiahFormatter.format(680000.0) }

        // Delete: Hotel 200,000 goes.
        tapRow(R.id.rv_list_rincian_realisasi, index = 0, count = 2)
        dialog().btnDelete.performClick()
        // Without Hotel's 200000, realisation is 120000 and the difference is 880000.
        waitUntil { text(R.id.tv_biaya_selisih) == RupiahFormatter.format(880000.0) }
        assertEquals(RupiahFormatter.format(120000.0), text(R.id.tv_biaya_realisasi))
    }

    @Test
    fun emptyReportAndItemsWithoutAnImageAreRefused() {
        openReport(6, kasbon(6, realisasi = item(22, "Taksi", 50000, 1, 32), nominalRealisasi = 50000))

        // An item with no image is refused.
        find<View>(R.id.layout_tambah_rincian_realisasi).performClick()
        fill("Makan", "25000", "2")
        dialog().btnSave.performClick()
        // fill leaves the dialog without an image, so the save is refused with this toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Form Belum Diisi Lengkap" }
        dialog().btnClose.performClick()

        // An item whose only image was deleted is refused too.
        tapRow(R.id.rv_list_rincian_realisasi)
        dialog().rvItemAttachment.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The third entry of the attachment popup, which the wait below shows removes the image.
        tapPopupItem(2)
        waitUntil { dialog().rvItemAttachment.adapter!!.itemCount == 0 }
        // The earlier toast has the same text, so it is cleared to make the next wait prove a new
        // refusal.
        ShadowToast.reset()
        dialog().btnSave.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Form Belum Diisi Lengkap" }
        // The refused edit leaves the realisation total unchanged.
        assertEquals(RupiahFormatter.format(50000.0), text(R.id.tv_biaya_realisasi))
        dialog().btnClose.performClick()

        // A report with no item is not sent.
        answer("GET kasbon/6", ok(kasbon(6)))
        activity.onBackPressedDispatcher.onBackPressed()
        selectTab(1)
        tapRow(R.id.rv_laporan_kasbon, root = { content })
        waitUntil { screen() is FormLaporanKasbonFragment && text(R.id.tv_nomor_pengajuan) == "KB-006" }
        find<View>(R.id.btn_laporkan).performClick()
        waitUntil { latestDialogMessage() == "Rincian Realisasi Masih kosong" }
        assertTrue(sent("POST kasbon/6/laporan").isEmpty())
    }
}
