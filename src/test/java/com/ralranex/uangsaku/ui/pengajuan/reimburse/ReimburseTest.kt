/*
 * Tests the Reimburse flows of HomeActivity under Robolectric: the submission list with its date
 * filter, creating and editing a submission with priced items and photos, rotation while the
 * camera is open, and the read-only detail and history screens. Each test registers JSON replies
 * with answer, opens Reimburse from the drawer through openReimburse, drives the views and checks
 * the rendered texts and the bodies recorded by sent. reimburse() builds a submission with two
 * items, 2 x 50000 and 1 x 25000, for 125000 in all, and answerForm supplies the lookups the form
 * needs. Screens and dialogs are fetched again after every navigation or recreation because their
 * fragment instances change, and home is reassigned on recreation for the same reason.
 */
package com.ralranex.uangsaku.ui.pengajuan.reimburse

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.ralranex.uangsaku.AppTest
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.ui.HomeActivity
import com.ralranex.uangsaku.ui.pengajuan.reimburse.history.DetailRiwayatReimburseFragment
import com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan.FormPengajuanReimburseFragment
import com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan.detail.DetailPengajuanReimburseFragment
import com.ralranex.uangsaku.utils.DateHelper
import com.ralranex.uangsaku.utils.RupiahFormatter
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class ReimburseTest : AppTest() {

    private lateinit var controller: ActivityController<HomeActivity>
    /**
     * Reassigned after controller.recreate(), so it must not be cached in locals across a
     * rotation.
     */
    private lateinit var home: HomeActivity

    /**
     * Base64 image data used in every attachment; attachFromGallery and the camera shot decode it
     * into bytes.
     */
    private val img = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
    /**
     * Priced at 50000 x 2 = 100000, with id 11 and one image with id 21.
     */
    private val rincian = """{"id_rincian_realisasi_reimburse":11,"id_kategori_biaya":1,"nama_kategori_biaya":"Transport",
        "nama_item":"Tiket kereta","harga_satuan":50000.0,"jumlah_unit":2,"total":100000.0,"keterangan":"PP",
        "images":[{"id_attachment_realisasi_reimburse":21,"image":"$img"}]}"""
    /**
     * Priced at 25000 x 1 = 25000, with id 12 and one image with id 22.
     */
    private val rincian2 = """{"id_rincian_realisasi_reimburse":12,"id_kategori_biaya":2,"nama_kategori_biaya":"Makan",
        "nama_item":"Makan siang","harga_satuan":25000.0,"jumlah_unit":1,"total":25000.0,"keterangan":null,
        "images":[{"id_attachment_realisasi_reimburse":22,"image":"$img"}]}"""

    /**
     * extra is pasted after the approval object, inside the outer braces, so it must start with a
     * comma. The 33% shown on the detail screen goes with approval having one approved out of
     * three.
     */
    private fun reimburse(id: Int, tujuan: String, status: Int = 0, nominal: Double = 125000.0, extra: String = "") =
        """{"id_pengajuan_reimburse":$id,"id_pegawai":1,"id_department":1,"id_cabang":2,"id_kategori_pengajuan":3,
        "pelaksana":["Budi","Sari"],"tujuan":"$tujuan","tempat_tujuan":"Bandung","agenda":"Rapat cabang",
        "tgl_pengajuan":"2024-03-04","tgl_mulai":"2024-03-05","tgl_selesai":"2024-03-06","nomor_pengajuan":"RB-00$id",
        "status_approval":"Menunggu SPV","status_pengajuan":$status,"status_approval_realisasi":0,"status_pencairan":0,
        "jenis_pencairan":"cash","nominal_realisasi":$nominal,"nama_pegawai":"Budi","nama_department":"Operasional",
        "nama_kategori_pengajuan":"Perjalanan Dinas","nama_cabang":"Jakarta","catatan":"Bawa laptop",
        "additional_info":[{"label":"Proyek","value":"Proyek A"}],"rincian_realisasi":[$rincian,$rincian2],
        "catatan_approval":[{"nama_approval":"SPV","nama_pegawai":"Andi","waktu":"2024-03-04 10:00:00",
        "catatan":"Lanjut","status":1,"status_aktif":1}],"approval":{"all":[1,2,3],"approved":[1],"progress":[1]}$extra}"""

    private fun list(vararg items: String) = """{"success":true,"message":"ok","properties":{"page":1,"total":${items.size},
        "total_page":1,"page_size":10,"has_more_pages":false},"data":[${items.joinToString(",")}]}"""

    private fun single(data: String) = """{"success":true,"message":"ok","data":$data}"""

    private fun answerForm() {
        // Each lookup has a single entry at index 0 of its dropdown: branch 2 and submission
        // category 3, which the POST body later shows. Cost category index 0 is Transport (id 1)
        // and index 1 is Makan (id 2).
        answer("GET kasbon/resource", single("""{"kategori_pengajuan":[{"id_kategori_pengajuan":3,
            "nama_kategori_pengajuan":"Perjalanan Dinas"}],"kategori_biaya":[{"id_kategori_biaya":1,
            "nama_kategori_biaya":"Transport"},{"id_kategori_biaya":2,"nama_kategori_biaya":"Makan"}],
            "cabang":[{"id_cabang":2,"nama_cabang":"Jakarta"}],"pegawai":["Budi","Sari"],
            "department":[{"id_department":1,"nama_department":"Operasional"}]}"""))
        // Category 3 asks for one mandatory text input, which appears as the single row of
        // rv_additional_info.
        answer("GET kategori/pengajuan/3", single("""{"id_kategori_pengajuan":3,"nama_kategori_pengajuan":"Perjalanan Dinas",
            "additional_info":[{"nama":"Proyek","nama_type":"Text Input","mandatory":true,"placeholder":"Nama proyek"}]}"""))
    }

    /** Signs in, starts the home screen and opens Reimburse from the drawer. */
    private fun openReimburse() {
        signIn()
        // controller and home are set here, so every other helper needs this to have run first.
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home = controller.get()
        home.requireViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_reimburse, 0)
        waitUntil { current() is ReimburseFragment }
    }

    /**
     * Unlike a null-asserting lookup, this returns null while no screen is primary, so it can be
     * polled in waits.
     */
    private fun current(): Fragment? = home.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.primaryNavigationFragment

    private fun idle() = waitUntil { true }

    private fun rp(value: Double) = RupiahFormatter.format(value)

    /** The texts shown on screen under [view]. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(root: View, id: Int): RecyclerView = root.requireViewById<RecyclerView>(id).also {
        // Waits until every adapter item has a laid-out child, so getChildAt(i) works for any
        // item. An empty list never satisfies this wait.
        waitUntil { it.adapter != null && it.childCount > 0 && it.childCount == it.adapter!!.itemCount }
    }

    /** The list of the popup (dropdown or menu) that opened last. */
    private fun popupList(): ListView {
        idle()
        fun find(v: View): ListView? = v as? ListView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Reads Robolectric's latest popup window, whether it came from a dropdown or a popup
        // menu, and digs the ListView out of its content.
        return find(shadowOf(context).latestPopupWindow.contentView)!!
    }

    private fun choose(field: AutoCompleteTextView, position: Int) {
        field.showDropDown()
        // A fresh item view from the adapter is passed to the click, with id 0.
        popupList().let { it.performItemClick(it.adapter.getView(position, null, it), position, 0) }
        idle()
    }

    private fun pickDate(dialogs: () -> Fragment, field: View, tag: String, year: Int, month: Int, day: Int) {
        field.performClick()
        idle()
        // tag is the dialog fragment's tag in the given host, "start" or "end". dialogs is a
        // function so the host is looked up after the click.
        val picker = (dialogs().childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as DatePickerDialog
        // month is passed 1-based, so 3 means March, and is turned into the picker's 0-based
        // month.
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Picks a photo from the gallery as the host would answer it, then passes it through the crop stand-in. */
    private fun attachFromGallery(dialog: View) {
        dialog.requireViewById<View>(R.id.btn_upload).performClick()
        idle()
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A real file in the cache directory holds the decoded bytes, because the pick result only
        // carries its Uri.
        val photo = File(context.cacheDir, "nota.png").apply { writeBytes(android.util.Base64.decode(img, 0)) }
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()
        val crop = shadowOf(home).nextStartedActivityForResult
        // The crop activity is only created, and its result code and intent are forwarded as they
        // stand.
        val cropper = shadowOf(Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).create().get())
        shadowOf(home).receiveResult(crop.intent, cropper.resultCode, cropper.resultIntent)
        idle()
    }

    private fun rincianDialog(form: Fragment, tag: String): View =
        (form.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()

    private fun fillRincian(dialog: View, kategori: Int, nama: String, jumlah: String, harga: String) {
        choose(dialog.requireViewById(R.id.act_kategori_biaya), kategori)
        dialog.requireViewById<EditText>(R.id.edt_nama_biaya).setText(nama)
        dialog.requireViewById<EditText>(R.id.edt_jumlah_barang).setText(jumlah)
        dialog.requireViewById<EditText>(R.id.edt_harga_satuan).setText(harga)
    }

    @Test
    fun listFiltersByDateAndOpensDetailAndForm() {
        // The first, unfiltered answer is held until a filtered one has been shown.
        val held = CountDownLatch(1)
        // served is counted down only once the late unfiltered reply has been built, so the test
        // knows it went out.
        val served = CountDownLatch(1)
        answer("GET reimburse") {
            when (it.requestUrl!!.queryParameter("tgl_mulai")) {
                // The unfiltered request blocks its reply, waiting up to 10 seconds, until the
                // test releases held.
                null -> { held.await(10, TimeUnit.SECONDS); list(reimburse(5, "Kunjungan Bandung")).also { served.countDown() } }
                "2024-3-1" -> list(reimburse(5, "Kunjungan Bandung"))
                else -> list()
            }
        }
        openReimburse()
        val page = home.requireViewById<View>(R.id.rv_pengajuan_reimburse)
        waitUntil { sent("GET reimburse").isNotEmpty() }
        assertEquals("pengajuan", sent("GET reimburse").last().requestUrl!!.queryParameter("tipe"))

        // The filter sheet sends the chosen range; a range without the submission empties the list.
        val tab = (current() as Fragment).childFragmentManager.fragments.first { it.isResumed }
        fun filter(from: Int, to: Int) {
            home.requireViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_filter, 0)
            idle()
            val sheet = { tab.childFragmentManager.findFragmentByTag("filter")!! }
            // Each range runs from the 1st of month from to the 28th of month to, in 2024.
            pickDate(sheet, sheet().requireView().requireViewById(R.id.et_tgl_mulai), "start", 2024, from, 1)
            pickDate(sheet, sheet().requireView().requireViewById(R.id.et_tgl_selesai), "end", 2024, to, 28)
            sheet().requireView().requireViewById<View>(R.id.btn_simpan).performClick()
            idle()
        }
        // April 1 to April 28: the start is not "2024-3-1", so the reply is empty and the no-data
        // view shows.
        filter(4, 4)
        waitUntil { home.requireViewById<View>(R.id.layout_no_data).isShown }
        assertEquals("2024-4-28", sent("GET reimburse").last().requestUrl!!.queryParameter("tgl_selesai"))
        // The unfiltered list that comes in late does not replace the filtered one.
        held.countDown()
        served.await(10, TimeUnit.SECONDS)
        // About half a second of idling, in case the late reply would still overwrite the list.
        repeat(50) { idle(); Thread.sleep(10) }
        assertFalse("Kunjungan Bandung" in texts(page))
        assertTrue(home.requireViewById<View>(R.id.layout_no_data).isShown)
        // March 1 to March 28 matches "2024-3-1", so the submission comes back.
        filter(3, 3)
        waitUntil { "Kunjungan Bandung" in texts(page) }
        assertTrue("Menunggu SPV" in texts(page))
        assertFalse(home.requireViewById<View>(R.id.layout_no_data).isShown)

        // A tap opens the detail of that submission; the add button opens an empty form.
        answer("GET reimburse/5", single(reimburse(5, "Kunjungan Bandung")))
        rows(home.window.decorView, R.id.rv_pengajuan_reimburse).getChildAt(0).performClick()
        waitUntil { current() is DetailPengajuanReimburseFragment }
        // The detail is opened with the submission's id, and the add button below opens the form
        // with id 0.
        assertEquals(5, current()!!.requireArguments().getInt("id"))
        home.onBackPressedDispatcher.onBackPressed()
        waitUntil { current() is ReimburseFragment }
        answerForm()
        home.requireViewById<View>(R.id.fab_pengajuan_reimburse).performClick()
        waitUntil { current() is FormPengajuanReimburseFragment }
        assertEquals(0, current()!!.requireArguments().getInt("id"))
    }

    @Test
    fun createRefusesItemWithoutImageAndIncompleteFormThenPostsItemsWithTotal() {
        var created = false
        // The list is empty until the POST arrives, after which the reload shows the new
        // submission.
        answer("GET reimburse") { if (created) list(reimburse(9, "Audit Surabaya")) else list() }
        answer("POST reimburse") { created = true; """{"success":true,"message":"Pengajuan terkirim"}""" }
        answerForm()
        openReimburse()
        waitUntil { home.requireViewById<View>(R.id.layout_no_data).isShown }
        home.requireViewById<View>(R.id.fab_pengajuan_reimburse).performClick()
        waitUntil { current() is FormPengajuanReimburseFragment }
        val form = current()!!
        val root = form.requireView()
        waitUntil { root.requireViewById<View>(R.id.container).isShown }

        choose(root.requireViewById(R.id.act_cabang), 0)
        choose(root.requireViewById(R.id.act_kategori_pengajuan), 0)
        // The row exists only after category 3 has been chosen and its details have been loaded.
        rows(root, R.id.rv_additional_info).getChildAt(0).requireViewById<EditText>(R.id.et_input_text).setText("Proyek A")
        root.requireViewById<EditText>(R.id.et_tujuan_pengajuan_reimburse).setText("Audit Surabaya")
        root.requireViewById<EditText>(R.id.et_tempat_tujuan).setText("Surabaya")
        pickDate({ form }, root.requireViewById(R.id.et_tgl_pelaksanaan), "start", 2024, 3, 5)
        pickDate({ form }, root.requireViewById(R.id.et_tgl_selesai), "end", 2024, 3, 6)
        // Typing a name and pressing done adds it as a pelaksana entry, which the body shows as
        // pelaksana[0].
        root.requireViewById<AutoCompleteTextView>(R.id.act_tag_chip_pelaksana).apply {
            setText("Budi")
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        // After this tap the body carries jenis_pencairan "transfer".
        root.requireViewById<View>(R.id.chip_tf).performClick()

        // An item without a photo is refused and the dialog stays open.
        root.requireViewById<View>(R.id.layout_tambah_rincian_realisasi).performClick()
        idle()
        var dialog = rincianDialog(form, "da")
        // Transport, id 1, at 2 x 50000 = 100000.
        fillRincian(dialog, 0, "Tiket pesawat", "2", "50000")
        dialog.requireViewById<View>(R.id.btn_save).performClick()
        idle()
        assertEquals("Form Belum Diisi Lengkap", ShadowToast.getTextOfLatestToast())
        // The refused item was not added to the list.
        assertEquals(0, root.requireViewById<RecyclerView>(R.id.rv_list_rincian_pengajuan).adapter!!.itemCount)
        attachFromGallery(dialog)
        assertEquals(1, rows(dialog, R.id.rv_item_attachment).childCount)
        dialog.requireViewById<View>(R.id.btn_save).performClick()
        idle()
        val total = root.requireViewById<TextView>(R.id.tv_total_reimburse)
        assertEquals(rp(100000.0), total.text.toString())

        root.requireViewById<View>(R.id.layout_tambah_rincian_realisasi).performClick()
        idle()
        dialog = rincianDialog(form, "da")
        // Makan, id 2, at 1 x 25000, which brings the total to 125000.
        fillRincian(dialog, 1, "Makan malam", "1", "25000")
        attachFromGallery(dialog)
        dialog.requireViewById<View>(R.id.btn_save).performClick()
        idle()
        assertEquals(2, rows(root, R.id.rv_list_rincian_pengajuan).childCount)
        assertEquals(rp(125000.0), total.text.toString())

        // The agenda is still empty: nothing is sent.
        root.requireViewById<View>(R.id.btn_submit).performClick()
        idle()
        // The agenda is the only field still empty, so the submission is refused before any
        // request is made.
        assertEquals("Form Harus Diisi Lengkap", ShadowToast.getTextOfLatestToast())
        assertTrue(sent("POST reimburse").isEmpty())

        root.requireViewById<EditText>(R.id.et_agenda_reimburse).setText("Audit stok")
        root.requireViewById<View>(R.id.btn_submit).performClick()
        waitUntil { current() is ReimburseFragment }
        val body = JSONObject(sent("POST reimburse").single().body.readUtf8())
        assertEquals(2, body.getInt("id_cabang"))
        assertEquals(3, body.getInt("id_kategori_pengajuan"))
        // Dates in the body are not zero-padded.
        assertEquals("2024-3-5", body.getString("tgl_mulai"))
        assertEquals("transfer", body.getString("jenis_pencairan"))
        assertEquals("Budi", body.getJSONArray("pelaksana").getString(0))
        assertEquals("Proyek A", body.getJSONArray("additional_info").getJSONObject(0).getString("value"))
        // Items are sent in the order they were added, each marked NEW and with its image marked
        // NEW.
        val items = body.getJSONArray("rincian_realisasi")
        assertEquals(2, items.length())
        items.getJSONObject(0).let {
            assertEquals("NEW", it.getString("action"))
            assertEquals(1, it.getInt("id_kategori_biaya"))
            assertEquals(100000.0, it.getDouble("total"), 0.0)
            assertEquals("NEW", it.getJSONArray("images").getJSONObject(0).getString("action"))
            assertTrue(it.getJSONArray("images").getJSONObject(0).getString("image").isNotBlank())
        }
        assertEquals(2, items.getJSONObject(1).getInt("id_kategori_biaya"))
        waitUntil { "Audit Surabaya" in texts(home.requireViewById(R.id.rv_pengajuan_reimburse)) }
    }

    @Test
    fun newFormKeepsItsTotalAndAnOpenCameraShotAcrossRotation() {
        answer("GET reimburse", list())
        answerForm()
        openReimburse()
        waitUntil { home.requireViewById<View>(R.id.layout_no_data).isShown }
        home.requireViewById<View>(R.id.fab_pengajuan_reimburse).performClick()
        waitUntil { current() is FormPengajuanReimburseFragment && current()!!.requireView().requireViewById<View>(R.id.container).isShown }
        var form = current()!!
        form.requireView().requireViewById<View>(R.id.layout_tambah_rincian_realisasi).performClick()
        idle()
        val first = rincianDialog(form, "da")
        fillRincian(first, 0, "Tiket pesawat", "2", "50000")
        attachFromGallery(first)
        first.requireViewById<View>(R.id.btn_save).performClick()
        idle()

        // A second item takes a photo; the screen turns while the camera is open.
        form.requireView().requireViewById<View>(R.id.layout_tambah_rincian_realisasi).performClick()
        idle()
        // The second item's dialog starts the camera, and the recreation happens before any result
        // comes back.
        val shot = shoot(home, rincianDialog(form, "da").requireViewById(R.id.btn_camera), android.util.Base64.decode(img, 0))
        // Recreation replaces the activity and its fragments, so home and form are taken again.
        home = controller.recreate().get()
        waitUntil { current() is FormPengajuanReimburseFragment }
        form = current()!!
        // The first item's 100000 is still in the total after recreation.
        assertEquals(rp(100000.0), form.requireView().requireViewById<TextView>(R.id.tv_total_reimburse).text.toString())

        // The shot comes back to the recreated dialog and goes on to the crop.
        home.activityResultRegistry.dispatchResult(shot.requestCode, Activity.RESULT_OK, null)
        idle()
        val crop = shadowOf(home).nextStartedActivityForResult
        val cropper = shadowOf(Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).create().get())
        shadowOf(home).receiveResult(crop.intent, cropper.resultCode, cropper.resultIntent)
        idle()
        // The photo reaches the add dialog that was rebuilt after recreation.
        assertEquals(1, rows(rincianDialog(form, "da"), R.id.rv_item_attachment).childCount)
    }

    @Test
    fun editSendsDeletedItemAsDeleteAndReplacedPhoto() {
        var edited = false
        answer("GET reimburse", list(reimburse(5, "Kunjungan Bandung")))
        answer("GET reimburse/5") {
            // Once the PUT has been made, the detail reply carries nominal 50000, which the detail
            // screen is expected to show afterwards.
            single(if (edited) reimburse(5, "Kunjungan Bandung", nominal = 50000.0) else reimburse(5, "Kunjungan Bandung"))
        }
        answer("PUT reimburse/5") { edited = true; """{"success":true,"message":"Pengajuan diubah"}""" }
        answerForm()
        openReimburse()
        rows(home.window.decorView, R.id.rv_pengajuan_reimburse).getChildAt(0).performClick()
        waitUntil { current() is DetailPengajuanReimburseFragment && home.requireViewById<View>(R.id.btn_edit_pengajuan).isShown }
        home.requireViewById<View>(R.id.btn_edit_pengajuan).performClick()
        waitUntil { current() is FormPengajuanReimburseFragment }
        val form = current()!!
        val root = form.requireView()
        val total = root.requireViewById<TextView>(R.id.tv_total_reimburse)
        // Waiting for 125000 makes sure both items have loaded into the form before it is changed.
        waitUntil { total.text.toString() == rp(125000.0) && root.requireViewById<View>(R.id.container).isShown }
        assertEquals("Kunjungan Bandung", root.requireViewById<EditText>(R.id.et_tujuan_pengajuan_reimburse).text.toString())

        // The train ticket is deleted: it leaves the list and the total.
        rows(root, R.id.rv_list_rincian_pengajuan).getChildAt(0).performClick()
        idle()
        // Row 0 is item 11, the train ticket at 100000, so the total falls to 25000.
        rincianDialog(form, "edit").requireViewById<View>(R.id.btn_delete).performClick()
        idle()
        assertEquals(1, rows(root, R.id.rv_list_rincian_pengajuan).childCount)
        assertEquals(rp(25000.0), total.text.toString())

        // The meal gets two portions and its photo is replaced.
        rows(root, R.id.rv_list_rincian_pengajuan).getChildAt(0).performClick()
        idle()
        val dialog = rincianDialog(form, "edit")
        // Two portions at 25000 make 50000.
        dialog.requireViewById<EditText>(R.id.edt_jumlah_barang).setText("2")
        rows(dialog, R.id.rv_item_attachment).getChildAt(0).performClick()
        popupList().let { menu ->
            menu.performItemClick(null, (0 until menu.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == R.id.item_delete }, 0)
        }
        idle()
        attachFromGallery(dialog)
        assertEquals(1, rows(dialog, R.id.rv_item_attachment).childCount)
        dialog.requireViewById<View>(R.id.btn_save).performClick()
        idle()
        assertEquals(rp(50000.0), total.text.toString())

        root.requireViewById<View>(R.id.btn_submit).performClick()
        waitUntil { current() is DetailPengajuanReimburseFragment }
        // The deleted item is still sent, first and marked DELETE, with the image field set to
        // "deleted".
        val items = JSONObject(sent("PUT reimburse/5").single().body.readUtf8()).getJSONArray("rincian_realisasi")
        items.getJSONObject(0).let {
            assertEquals(11, it.getInt("id_rincian_realisasi_reimburse"))
            assertEquals("DELETE", it.getString("action"))
            assertEquals("deleted", it.getJSONArray("images").getJSONObject(0).getString("image"))
        }
        items.getJSONObject(1).let {
            // Item 12 is marked UPDATE with its new total. Its old image 22 is sent first marked
            // DELETE, and the replacement follows marked NEW.
            assertEquals("UPDATE", it.getString("action"))
            assertEquals(50000.0, it.getDouble("total"), 0.0)
            val images = it.getJSONArray("images")
            assertEquals(22, images.getJSONObject(0).getInt("id_attachment_realisasi_reimburse"))
            assertEquals("DELETE", images.getJSONObject(0).getString("action"))
            assertEquals("NEW", images.getJSONObject(1).getString("action"))
        }
        // Back on the detail, the changed submission is loaded again.
        waitUntil { rp(50000.0) in texts(current()!!.requireView()) }
    }

    @Test
    fun detailShowsSubmissionItemsAndApprovalButNoEditOnceActedOn() {
        // Status 1 marks a submission that has been acted on, so the detail screen hides its edit
        // button.
        answer("GET reimburse", list(reimburse(6, "Pelatihan Medan", status = 1)))
        answer("GET reimburse/6", single(reimburse(6, "Pelatihan Medan", status = 1)))
        openReimburse()
        rows(home.window.decorView, R.id.rv_pengajuan_reimburse).getChildAt(0).performClick()
        waitUntil { current() is DetailPengajuanReimburseFragment && current()!!.requireView().requireViewById<View>(R.id.container).isShown }
        val root = current()!!.requireView()
        // Tapping the trip card shows its details.
        root.requireViewById<View>(R.id.include_pengajuan_perjalanan).performClick()
        idle()
        val shown = texts(root)
        // Department and branch are joined as "Operasional - Jakarta", and the requested amount is
        // the 125000 nominal.
        listOf("RB-006", DateHelper.formatDate("2024-03-04"), "Perjalanan Dinas", "cash", rp(125000.0), "Pelatihan Medan", "Bandung",
            "Operasional - Jakarta", "2", "Budi", "Sari", "Proyek", "Proyek A", "Menunggu SPV", "33%", "SPV", "Andi",
            "Lanjut", "Disetujui", "Tiket kereta", "Makan siang").forEach { assertTrue(it, it in shown) }
        assertFalse(root.requireViewById<View>(R.id.btn_edit_pengajuan).isShown)

        // An item opens in a dialog, and its photo full screen.
        rows(root, R.id.rv_rincian_reimburse).getChildAt(0).performClick()
        idle()
        // The item dialog is tagged "rincian" in the detail screen, and the full-screen photo is
        // tagged "image" in the dialog's own child manager.
        val detail = current()!!.childFragmentManager.findFragmentByTag("rincian") as DialogFragment
        val dialogView = detail.dialog!!.window!!.decorView
        assertTrue("Tiket kereta" in texts(dialogView))
        assertTrue(rp(100000.0) in texts(dialogView))
        rows(dialogView, R.id.rv_image_attachment).getChildAt(0).performClick()
        idle()
        assertTrue(detail.childFragmentManager.findFragmentByTag("image")!!.isAdded)
    }

    @Test
    fun historyListsFinishedSubmissionsAndOpensReadOnlyDetail() {
        // Fragment spliced into the JSON through extra. It starts with a comma and adds the payout
        // date, which the history detail shows formatted.
        val paid = ""","tgl_pencairan":"2024-03-10""""
        answer("GET reimburse") {
            // Only the selesai list has the finished submission, status 3, and every other list is
            // empty.
            if (it.requestUrl!!.queryParameter("tipe") == "selesai") list(reimburse(7, "Seminar Bali", 3, extra = paid))
            else list()
        }
        answer("GET reimburse/7", single(reimburse(7, "Seminar Bali", 3, extra = paid)))
        openReimburse()
        home.requireViewById<TabLayout>(R.id.tabs_reimburse).getTabAt(1)!!.select()
        waitUntil { "Seminar Bali" in texts(home.requireViewById(R.id.rv_riwayat_reimburse)) }
        rows(home.window.decorView, R.id.rv_riwayat_reimburse).getChildAt(0).performClick()
        waitUntil { current() is DetailRiwayatReimburseFragment && current()!!.requireView().requireViewById<View>(R.id.container).isShown }
        val shown = texts(current()!!.requireView())
        listOf("RB-007", DateHelper.formatDate("2024-03-10"), "Seminar Bali", rp(125000.0), "Tiket kereta", "SPV")
            .forEach { assertTrue(it, it in shown) }
        // On the history detail the edit button is not in the view tree at all, which is stronger
        // than merely hidden.
        assertTrue(current()!!.requireView().findViewById<View>(R.id.btn_edit_pengajuan) == null)
    }
}
