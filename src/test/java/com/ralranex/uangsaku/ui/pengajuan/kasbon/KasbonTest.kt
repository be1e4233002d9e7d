/*
 * Drives the kasbon screens of HomeActivity against a fake server whose state is the records map.
 * It covers the list with its date filter, the new-submission form with its category-driven extra
 * fields and cost items, editing, the detail view, cancellation, and dialogs that must survive
 * activity recreation. The @Before method signs in and registers routes whose answers read
 * records. Individual tests add the write routes that change it, so a later list or detail fetch
 * shows what the form sent. The helpers reach the current screen through the nav host, wait for
 * loads, pick dates and dropdown entries, and feed gallery, camera and crop results back to the
 * activity.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.ralranex.uangsaku.AppTest
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.ui.HomeActivity
import com.ralranex.uangsaku.ui.dialog.FullScreenImageDialog
import com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan.FormPengajuanKasbonFragment
import com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan.PengajuanKasbonFragment
import com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan.detail.DetailPengajuanKasbonFragment
import com.ralranex.uangsaku.utils.RupiahFormatter
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class KasbonTest : AppTest() {

    /**
     * Lazy, so the activity is built only on first use inside a test, after server() has signed in
     * and registered the routes.
     */
    private val home by lazy { Robolectric.buildActivity(HomeActivity::class.java).setup() }
    private val activity get() = home.get()
    /**
     * The nav host is the activity's primary navigation fragment, and screen is the nav host's, so
     * both are read afresh and follow every navigation.
     */
    private val navHost get() = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
    private val screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!
    /**
     * Picks the last PengajuanKasbonFragment child of the current screen whose view exists. It is
     * null before the kasbon screen or its page is created, which the waits rely on, and listPage
     * asserts that it is there.
     */
    private val shownList get() = screen.childFragmentManager.fragments.filterIsInstance<PengajuanKasbonFragment>().lastOrNull { it.view != null }
    private val listPage get() = shownList!!

    /** The server's kasbon records: the list and detail answers read them, the writes change them. */
    private val records = linkedMapOf<Int, JSONObject>()

    /**
     * org.json drops a key put with null, so a missing record is sent as JSONObject.NULL, which
     * keeps "data" present with a null value.
     */
    private fun ok(data: Any?) = JSONObject().put("success", true).put("message", "OK").put("data", data ?: JSONObject.NULL).toString()
    /**
     * The text is spliced into the JSON unescaped, so it must not contain quotes or backslashes.
     */
    private fun message(text: String) = """{"success":true,"message":"$text","data":null}"""

    /**
     * Builds one server record with fixed fields. nominal_pencairan is the sum of the item totals:
     * items of 150000 × 2 and 400000 × 1 give 700000.0, and a record with no items gives 0.0.
     */
    private fun kasbon(id: Int, tujuan: String, status: Int = 0, vararg items: JSONObject) = JSONObject(
        """{"id_pengajuan_kasbon":$id,"id_pegawai":7,"id_department":1,"id_cabang":1,"id_kategori_pengajuan":1,
        "pelaksana":["Budi","Sari"],"tujuan":"$tujuan","tempat_tujuan":"Jakarta","agenda":"Rapat cabang",
        "tgl_pengajuan":"2024-03-04","tgl_totalan":"2024-03-04","tgl_mulai":"2024-03-10","tgl_selesai":"2024-03-12",
        "nomor_pengajuan":"KB-00$id","status_approval":"Menunggu Supervisor","status_pengajuan":$status,
        "status_approval_pengajuan":0,"status_approval_realisasi":0,"status_pertanggungjawaban":0,"status_pencairan":0,
        "jenis_pencairan":"cash","nominal_realisasi":0,"nama_pegawai":"Budi","nama_department":"Keuangan",
        "nama_kategori_pengajuan":"Perjalanan Dinas","nama_cabang":"Bandung","catatan":"Bawa laptop",
        "additional_info":[{"label":"No. SPT","value":"SPT-9"},{"label":"Fasilitas","value":["Hotel","Makan"]}],
        "catatan_approval_pengajuan":[
          {"nama_approval":"Supervisor","nama_pegawai":"Sari","waktu":"2024-03-05 09:30:00","catatan":"Lanjut","status":1,"status_aktif":1},
          {"nama_approval":"Supervisor","nama_pegawai":"Sari","waktu":"2024-03-04 10:00:00","catatan":"Revisi","status":0,"status_aktif":0}],
        "approval":{"all":[1,2,3],"active":2,"approved":[1],"progress":[]}}"""
    ).put("rincian_pengajuan", JSONArray(items.toList())).put("nominal_pencairan", items.sumOf { it.getDouble("total") })

    /**
     * A null id is stored as JSONObject.NULL so the key stays present. Each number in images
     * becomes one attachment with that id, and total is harga times jumlah.
     */
    private fun item(id: Int?, nama: String, harga: Int, jumlah: Int, vararg images: Int) = JSONObject()
        .put("id_rincian_pengajuan_kasbon", id ?: JSONObject.NULL).put("id_kategori_biaya", 1)
        .put("nama_kategori_biaya", "Transport").put("nama_item", nama).put("harga_satuan", harga)
        .put("jumlah_unit", jumlah).put("total", harga * jumlah).put("keterangan", "-")
        .put("images", JSONArray(images.map { JSONObject().put("id_attachment_pengajuan_kasbon", it).put("image", "aW1n") }))

    @Before
    fun server() {
        signIn()
        // Only tgl_mulai filters: a record stays when its tgl_pengajuan falls on or after that
        // day, tgl_selesai is ignored, and without the parameter every record is returned. The
        // pattern yyyy-M-d matches unpadded dates such as 2024-3-3.
        answer("GET kasbon") { request ->
            val from = request.requestUrl!!.queryParameter("tgl_mulai")?.let { LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyy-M-d")) }
            ok(JSONArray(records.values.filter { from == null || !LocalDate.parse(it.getString("tgl_pengajuan")).isBefore(from) }))
        }
        answer("GET kasbon/store", message("Boleh mengajukan"))
        answer("GET kasbon/resource", """{"success":true,"message":"OK","data":{
            "kategori_pengajuan":[{"id_kategori_pengajuan":1,"nama_kategori_pengajuan":"Perjalanan Dinas"},{"id_kategori_pengajuan":2,"nama_kategori_pengajuan":"Pelatihan"}],
            "kategori_biaya":[{"id_kategori_biaya":1,"nama_kategori_biaya":"Transport"},{"id_kategori_biaya":2,"nama_kategori_biaya":"Hotel"}],
            "cabang":[{"id_cabang":1,"nama_cabang":"Bandung"}],"pegawai":["Budi","Sari"],"department":[]}}""")
        // Category 1 defines seven extra fields, one of each type, in the order that fillForm
        // fills rows 0 to 6; No. SPT and Fasilitas are mandatory.
        answer("GET kategori/pengajuan/1", """{"success":true,"message":"OK","data":{"id_kategori_pengajuan":1,
            "nama_kategori_pengajuan":"Perjalanan Dinas","additional_info":[
            {"nama":"No. SPT","nama_type":"Text Input","mandatory":true,"placeholder":"Nomor SPT"},
            {"nama":"Keperluan","nama_type":"Text Area","mandatory":false,"placeholder":"Keperluan"},
            {"nama":"Jumlah Hari","nama_type":"Number","mandatory":false,"placeholder":"Jumlah hari"},
            {"nama":"Menginap","nama_type":"Switch","mandatory":false,"placeholder":"Menginap"},
            {"nama":"Tanggal SPT","nama_type":"Date","mandatory":false,"placeholder":"Tanggal SPT"},
            {"nama":"Kendaraan","nama_type":"Single Selection","mandatory":false,"placeholder":"Kendaraan","source":["Mobil","Kereta"]},
            {"nama":"Fasilitas","nama_type":"Multiple Selection","mandatory":true,"placeholder":"Fasilitas","source":["Hotel","Makan"]}]}}""")
        // Category 2 has the same seven field types under other names, which is used to check that
        // switching category clears the answers.
        answer("GET kategori/pengajuan/2", """{"success":true,"message":"OK","data":{"id_kategori_pengajuan":2,
            "nama_kategori_pengajuan":"Pelatihan","additional_info":[
            {"nama":"Nama Pelatihan","nama_type":"Text Input","mandatory":true,"placeholder":"Nama pelatihan"},
            {"nama":"Materi","nama_type":"Text Area","mandatory":false,"placeholder":"Materi"},
            {"nama":"Peserta","nama_type":"Number","mandatory":false,"placeholder":"Peserta"},
            {"nama":"Sertifikat","nama_type":"Switch","mandatory":false,"placeholder":"Sertifikat"},
            {"nama":"Tanggal Pelatihan","nama_type":"Date","mandatory":false,"placeholder":"Tanggal pelatihan"},
            {"nama":"Tempat","nama_type":"Single Selection","mandatory":false,"placeholder":"Tempat","source":["Mobil","Kereta"]},
            {"nama":"Modul","nama_type":"Multiple Selection","mandatory":false,"placeholder":"Modul","source":["Hotel","Makan"]}]}}""")
        // Each detail route reads records when the request arrives, so a write handled earlier in
        // the test shows up; an id with no record gets null data.
        for (id in 1..9) answer("GET kasbon/$id") { ok(records[id]) }
    }

    // ---- the host's part: screens, pickers, camera and gallery ----

    /** Screens here load over HTTP on two shared cores: wait generously. */
    private fun wait(condition: () -> Boolean) = waitUntil(20000, condition)
    /**
     * Both v helpers throw when the id is absent instead of returning null.
     */
    private fun <T : View> Fragment.v(id: Int): T = requireView().requireViewById(id)
    private fun <T : View> View.v(id: Int): T = requireViewById(id)
    /**
     * Waits until the RecyclerView has laid out a holder for the position, since rows exist only
     * after the adapter loads and layout runs.
     */
    private fun RecyclerView.row(position: Int): View {
        wait { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
    /**
     * Collects texts depth first in child order and skips children that are not VISIBLE, though
     * the view passed in is read even when hidden. Chips and other TextView subclasses count as
     * text.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }.filter { it.visibility == View.VISIBLE }.flatMap { texts(it) }
        else -> emptyList()
    }
    /**
     * Waits until a fragment with that tag exists and its dialog is showing, so callers can read
     * its views straight away.
     */
    private fun dialog(fm: FragmentManager, tag: String): DialogFragment {
        wait { (fm.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
        return fm.findFragmentByTag(tag) as DialogFragment
    }
    /**
     * DatePickerDialog months are zero based, so 2 is March and every date picked here lies in
     * March 2024. Waiting for the fragment to go keeps the next step from meeting a picker that is
     * still closing.
     */
    private fun pickDate(fm: FragmentManager, tag: String, day: Int) {
        val picker = dialog(fm, tag).dialog as DatePickerDialog
        picker.updateDate(2024, 2, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        wait { fm.findFragmentByTag(tag) == null }
    }
    /**
     * setText with filtering off avoids opening the suggestion popup. Because that fires no
     * selection, the item click listener is called by hand, with the position also used as the id.
     */
    private fun choose(field: AutoCompleteTextView, position: Int) {
        field.setText(field.adapter.getItem(position).toString(), false)
        field.onItemClickListener.onItemClick(null, field, position, position.toLong())
    }
    /**
     * Reads the latest popup window as a ListView of MenuItems and clicks the entry with that
     * title; first throws when no entry matches.
     */
    private fun popupChoose(title: String) {
        val menu = shadowOf(context).latestPopupWindow.contentView as ListView
        menu.performItemClick(null, (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).title == title }, 0)
    }
    /**
     * Throws when no dialog has been shown or it has no message view, which is why the cancel test
     * wraps it in runCatching.
     */
    private fun latestMessage() = (ShadowDialog.getLatestDialog() as Dialog).requireViewById<TextView>(android.R.id.message).text.toString()

    private fun openList() {
        activity.requireViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_kasbon, 0)
        // The list page's progress bar turning GONE marks the first fetch as done, so the rows are
        // ready to read.
        wait { screen is KasbonFragment && shownList?.view?.findViewById<View>(R.id.progress_bar)?.visibility == View.GONE }
    }
    private fun listRows() = listPage.v<RecyclerView>(R.id.rv_pengajuan_kasbon)

    /**
     * Consumes the crop request that the app started and creates CropImageActivity on that intent.
     * Its result code and intent go back to the app as the answer to the request, so this must
     * follow a pick or a shot that leads to cropping.
     */
    private fun crop() {
        val crop = shadowOf(activity).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).create().get()
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    }
    private fun fromGallery(button: View) {
        button.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The picked file is three bytes written to the cache folder and returned as a file Uri.
        val photo = File(context.cacheDir, "nota.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        crop()
    }
    /**
     * whileOpen runs after the camera request is made and before its result comes back, so a test
     * can recreate the activity while the camera is open. The result carries no data intent.
     */
    private fun fromCamera(button: View, whileOpen: () -> Unit = {}) {
        val shot = shoot(activity, button, byteArrayOf(4, 5))
        whileOpen()
        shadowOf(activity).callOnActivityResult(shot.requestCode, Activity.RESULT_OK, null)
        crop()
    }

    // ---- the form ----

    private val form get() = screen as FormPengajuanKasbonFragment
    /**
     * Reads the running total as displayed, so expected values are passed through RupiahFormatter.
     */
    private fun total() = form.v<TextView>(R.id.tv_total_kasbon).text.toString()

    private fun openNewForm() {
        openList()
        listPage.v<View>(R.id.fab_pengajuan_kasbon).performClick()
        // The branch dropdown holds the single cabang from the resource answer only once that
        // answer has loaded, which marks the form as ready.
        wait { screen is FormPengajuanKasbonFragment && form.v<AutoCompleteTextView>(R.id.act_cabang).adapter.count == 1 }
    }

    /** Fills every field but the ones named in [skip]. */
    private fun fillForm(vararg skip: String) {
        // Only "tujuan" and "info" are checked in skip; every other field is always filled.
        if ("tujuan" !in skip) form.v<EditText>(R.id.et_tujuan_pengajuan_kasbon).setText("Kunjungan cabang")
        form.v<EditText>(R.id.et_tempat_tujuan_pengajuan_kasbon).setText("Jakarta")
        form.v<EditText>(R.id.et_agenda_kasbon).setText("Rapat cabang")
        form.v<EditText>(R.id.et_catatan).setText("Bawa laptop")
        choose(form.v(R.id.act_cabang), 0)
        choose(form.v(R.id.act_kategori_pengajuan), 0)
        // Start day 10 and end day 12 give the 2024-3-10 and 2024-3-12 sent in the body.
        form.v<View>(R.id.et_tgl_pelaksanaan).performClick()
        pickDate(form.childFragmentManager, "start", 10)
        form.v<View>(R.id.et_tgl_selesai).performClick()
        pickDate(form.childFragmentManager, "end", 12)
        val pelaksana = form.v<AutoCompleteTextView>(R.id.act_tag_chip_pelaksana)
        pelaksana.onEditorAction(EditorInfo.IME_ACTION_DONE) // an empty name adds no one
        // The typed name is added first and the dropdown pick after it, which is why the chips
        // list the typed name before the picked one.
        pelaksana.setText("Sari")
        pelaksana.onEditorAction(EditorInfo.IME_ACTION_DONE)
        choose(pelaksana, 0)
        // This is the form's only choice of payment method, and the submitted body expects
        // jenis_pencairan to be transfer.
        form.v<View>(R.id.chip_tf).performClick()

        val info = form.v<RecyclerView>(R.id.rv_additional_info)
        // The seven rows are category 1's extra fields, which load after the category is chosen.
        wait { info.adapter!!.itemCount == 7 }
        if ("info" !in skip) info.row(0).v<EditText>(R.id.et_input_text).setText("SPT-1")
        info.row(1).v<EditText>(R.id.et_input_text_area).setText("Audit")
        info.row(2).v<EditText>(R.id.et_input_number).setText("3")
        // Row 3 is the Menginap switch; one click turns it on, and it goes out as true.
        info.row(3).performClick()
        // Day 1 becomes the Tanggal SPT value 2024-3-1.
        info.row(4).v<View>(R.id.et_input_date).performClick()
        pickDate(form.childFragmentManager, "picker", 1)
        // Position 1 picks the second Kendaraan option.
        choose(info.row(5).v(R.id.act_input_single_selection), 1)
        // Ticking only the first Fasilitas box makes the sent value a one-element array.
        info.row(6).v<RecyclerView>(R.id.rv_multiple_selection).row(0).performClick()
    }

    /**
     * New items open under the tag "dialog" and existing ones under "edit", both in the form's
     * child fragment manager.
     */
    private fun itemSheet(tag: String) = dialog(form.childFragmentManager, tag).requireView()

    private fun addItem(nama: String, harga: String, jumlah: String, image: ((View) -> Unit)? = null) {
        form.v<View>(R.id.layout_tambah_rincian_realisasi).performClick()
        val sheet = itemSheet("dialog")
        // Position 1 is the second cost category, so every item added here is sent with the
        // category Hotel, whatever its name.
        choose(sheet.v(R.id.act_kategori_biaya), 1)
        sheet.v<EditText>(R.id.edt_nama_biaya).setText(nama)
        sheet.v<EditText>(R.id.edt_harga_satuan).setText(harga)
        sheet.v<EditText>(R.id.edt_jumlah_barang).setText(jumlah)
        image?.invoke(sheet.v(R.id.btn_upload))
        // With an image, saving waits until the attachment row is listed, so the saved item
        // includes it.
        if (image != null) wait { sheet.v<RecyclerView>(R.id.rv_item_attachment).adapter!!.itemCount == 1 }
        sheet.v<View>(R.id.btn_save).performClick()
        // Waiting for the sheet to go keeps the next step from running ahead of the form update.
        wait { form.childFragmentManager.findFragmentByTag("dialog") == null }
    }

    /**
     * Tapping a listed item opens its edit sheet, and the returned view belongs to that sheet.
     */
    private fun openItem(position: Int): View {
        form.v<RecyclerView>(R.id.rv_list_rincian_pengajuan).row(position).performClick()
        return itemSheet("edit")
    }
    /**
     * button is the sheet's save or delete button; either one closes the sheet.
     */
    private fun closeItem(button: Int, sheet: View) {
        sheet.v<View>(button).performClick()
        wait { form.childFragmentManager.findFragmentByTag("edit") == null }
    }

    /**
     * Record 2 is dated 1 March and record 1 is dated 4 March, so a start date of 3 March leaves
     * only record 1, and removing it then leaves none.
     */
    @Test
    fun listShowsMySubmissionsAndRefetchesWithTheChosenDates() {
        records[1] = kasbon(1, "Kunjungan Jakarta")
        records[2] = kasbon(2, "Dibatalkan", status = 3).put("tgl_pengajuan", "2024-03-01")
        openList()

        // The laporan and riwayat tabs fetch their own lists beside it.
        fun pengajuan() = sent("GET kasbon").filter { it.requestUrl!!.queryParameter("tipe") == "pengajuan" }
        // single() requires exactly one pengajuan fetch on opening, with page 1 and no dates.
        val first = pengajuan().single().requestUrl!!
        assertEquals("1", first.queryParameter("page"))
        assertEquals(null, first.queryParameter("tgl_mulai"))
        assertEquals(2, listRows().adapter!!.itemCount)
        assertEquals(listOf("Kunjungan Jakarta", "4 March 2024", "Menunggu Supervisor"), texts(listRows().row(0)))
        // With status_pengajuan 3 the row shows no status line, so only the title and date are
        // visible.
        assertEquals(listOf("Dibatalkan", "1 March 2024"), texts(listRows().row(1)))

        shadowOf(activity).clickMenuItem(R.id.menu_filter)
        val sheet = dialog(listPage.childFragmentManager, "filter")
        sheet.v<View>(R.id.et_tgl_mulai).performClick()
        // Pickers opened from the filter sheet live in the sheet's own child fragment manager.
        pickDate(sheet.childFragmentManager, "start", 3)
        sheet.v<View>(R.id.et_tgl_selesai).performClick()
        pickDate(sheet.childFragmentManager, "end", 31)
        assertEquals("3 March 2024", sheet.v<TextView>(R.id.et_tgl_mulai).text.toString())
        sheet.v<View>(R.id.btn_simpan).performClick()

        // The second fetch and the hidden progress bar together mark the filtered list as loaded.
        wait { pengajuan().size == 2 && listPage.v<View>(R.id.progress_bar).visibility == View.GONE }
        val filtered = pengajuan().last().requestUrl!!
        // Dates are sent unpadded, which the fake route parses with yyyy-M-d.
        assertEquals("2024-3-3", filtered.queryParameter("tgl_mulai"))
        assertEquals("2024-3-31", filtered.queryParameter("tgl_selesai"))
        assertEquals(listOf("Kunjungan Jakarta"), (0 until listRows().adapter!!.itemCount).map { texts(listRows().row(it))[0] })

        // An empty result needs the 3 March start to be sent again when the filter is saved
        // unchanged, since otherwise record 2 would come back.
        records.remove(1)
        shadowOf(activity).clickMenuItem(R.id.menu_filter)
        dialog(listPage.childFragmentManager, "filter").v<View>(R.id.btn_simpan).performClick()
        wait { pengajuan().size == 3 && listPage.v<View>(R.id.progress_bar).visibility == View.GONE }
        assertEquals(0, listRows().adapter!!.itemCount)
        assertEquals(View.VISIBLE, listPage.v<View>(R.id.layout_no_data).visibility)
    }

    /**
     * The POST route stores record 3 under the sent tujuan with one fixed item, so the list shown
     * after submitting reflects the request.
     */
    @Test
    fun newKasbonGoesOutWithItsItemsAndShowsInTheList() {
        answer("POST kasbon") { request ->
            val body = JSONObject(request.body.clone().readUtf8())
            records[3] = kasbon(3, body.getString("tujuan"), 0, item(31, "Tiket kereta", 150000, 2))
            message("Pengajuan kasbon berhasil dibuat")
        }
        openNewForm()
        fillForm()
        // The chips follow the order in which fillForm added them.
        assertEquals(listOf("Sari", "Budi"), texts(form.v<ChipGroup>(R.id.chipGroup_pelaksana)))

        addItem("Tiket kereta", "150000", "2", ::fromGallery)
        addItem("Hotel", "400000", "1")
        // 150000 × 2 + 400000 × 1 = 700000.
        assertEquals(RupiahFormatter.format(700000.0), total())
        // the total follows an edited item and a dropped one
        openItem(1).let { it.v<EditText>(R.id.edt_jumlah_barang).setText("2"); closeItem(R.id.btn_save, it) }
        // The second item edited to 2 units gives 300000 + 800000 = 1100000.
        assertEquals(RupiahFormatter.format(1100000.0), total())
        addItem("Taksi", "50000", "1")
        // The Taksi item at position 2 is deleted before it is ever sent, so the total stays at
        // 1100000 and two rows remain.
        closeItem(R.id.btn_delete, openItem(2))
        assertEquals(RupiahFormatter.format(1100000.0), total())
        assertEquals(2, form.v<RecyclerView>(R.id.rv_list_rincian_pengajuan).adapter!!.itemCount)

        form.v<View>(R.id.btn_submit).performClick()
        wait { sent("POST kasbon").isNotEmpty() }
        val body = JSONObject(sent("POST kasbon").single().body.readUtf8())
        assertEquals("Bearer token-1", sent("POST kasbon").single().getHeader("Authorization"))
        assertEquals(1, body.getInt("id_cabang"))
        assertEquals(1, body.getInt("id_kategori_pengajuan"))
        // The dates go out unpadded, and the payment method goes out as transfer from fillForm.
        assertEquals("Kunjungan cabang|Jakarta|Rapat cabang|Bawa laptop|2024-3-10|2024-3-12|transfer",
            listOf("tujuan", "tempat_tujuan", "agenda", "catatan", "tgl_mulai", "tgl_selesai", "jenis_pencairan").joinToString("|") { body.getString(it) })
        assertEquals("""["Sari","Budi"]""", body.getJSONArray("pelaksana").toString())
        // Each extra field goes out as a label and value pair in row order: the switch as a
        // boolean, the multiple selection as an array of ticked options, and the rest as strings.
        assertEquals(
            """[{"label":"No. SPT","value":"SPT-1"},{"label":"Keperluan","value":"Audit"},{"label":"Jumlah Hari","value":"3"},""" +
                """{"label":"Menginap","value":true},{"label":"Tanggal SPT","value":"2024-3-1"},""" +
                """{"label":"Kendaraan","value":"Kereta"},{"label":"Fasilitas","value":["Hotel"]}]""",
            body.getJSONArray("additional_info").toString()
        )
        val items = body.getJSONArray("rincian_pengajuan")
        assertEquals(2, items.length())
        val ticket = items.getJSONObject(0)
        // The first item keeps its typed name but takes the category picked at position 1 in
        // addItem. Prices go out as doubles, and a never-saved item is marked NEW without an id.
        assertEquals("Hotel|Tiket kereta|150000.0|2|300000.0|NEW", listOf("nama_kategori_biaya", "nama_item", "harga_satuan", "jumlah_unit", "total", "action").joinToString("|") { ticket.get(it).toString() })
        assertFalse(ticket.has("id_rincian_pengajuan_kasbon"))
        // The gallery photo goes out as a NEW attachment with non-blank image content.
        val image = ticket.getJSONArray("images").getJSONObject(0)
        assertEquals("NEW", image.getString("action"))
        assertTrue(image.getString("image").isNotBlank())
        // The Hotel item after its edit: 400000 × 2.
        assertEquals(800000.0, items.getJSONObject(1).getDouble("total"), 0.0)

        // After a successful submit the app returns to the list, whose refetch now includes record
        // 3, and the server message appears in a dialog.
        wait { screen is KasbonFragment && shownList?.v<RecyclerView>(R.id.rv_pengajuan_kasbon)?.adapter?.itemCount == 1 }
        assertEquals("Pengajuan kasbon berhasil dibuat", latestMessage())
        assertEquals("Kunjungan cabang", texts(listRows().row(0))[0])
    }

    /**
     * Each rejected submit must raise one more toast and send nothing, so the toast count is the
     * running check.
     */
    @Test
    fun formIsNotSentWithARequiredFieldOrMandatoryInfoMissing() {
        answer("POST kasbon", message("Pengajuan kasbon berhasil dibuat"))
        openNewForm()
        form.v<View>(R.id.btn_submit).performClick()
        // An untouched form is rejected before any request is made.
        assertEquals("Form Harus Disi Lengkap", ShadowToast.getTextOfLatestToast())

        // Everything except the mandatory No. SPT field is filled, so this submit is rejected too.
        fillForm("info")
        addItem("Hotel", "400000", "1")
        form.v<View>(R.id.btn_submit).performClick()
        assertEquals(2, ShadowToast.shownToastCount())

        // typed into and cleared again, or with every box unticked, a mandatory field is still missing
        val info = form.v<RecyclerView>(R.id.rv_additional_info)
        // A field that was typed into and then cleared counts as empty.
        info.row(0).v<EditText>(R.id.et_input_text).apply { setText("SPT-1"); setText("") }
        form.v<View>(R.id.btn_submit).performClick()
        assertEquals(3, ShadowToast.shownToastCount())
        // Unticking the only ticked option leaves the mandatory Fasilitas field empty, which
        // blocks the submit even with No. SPT filled; the option is ticked again afterwards.
        val hotel = info.row(6).v<RecyclerView>(R.id.rv_multiple_selection).row(0)
        hotel.performClick()
        info.row(0).v<EditText>(R.id.et_input_text).setText("SPT-1")
        form.v<View>(R.id.btn_submit).performClick()
        assertEquals(4, ShadowToast.shownToastCount())
        hotel.performClick()

        // A title made only of spaces counts as missing.
        form.v<EditText>(R.id.et_tujuan_pengajuan_kasbon).setText(" ")
        form.v<View>(R.id.btn_submit).performClick()
        assertEquals(5, ShadowToast.shownToastCount())
        // Running all queued main-thread work first means a send posted by any rejected submit
        // would already be recorded.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(sent("POST kasbon").isEmpty())

        form.v<EditText>(R.id.et_tujuan_pengajuan_kasbon).setText("Kunjungan cabang")
        form.v<View>(R.id.btn_submit).performClick()
        // Once the title is real, the same form goes out exactly once.
        wait { sent("POST kasbon").size == 1 }
    }

    /**
     * Recreating the activity with a dialog open must bring the dialog back in the same fragment
     * manager. This is checked for the end date picker and for a full-screen image opened from an
     * item sheet.
     */
    @Test
    fun anOpenDatePickerOrFullScreenImageComesBackAfterARotation() {
        openNewForm()
        form.v<View>(R.id.et_tgl_pelaksanaan).performClick()
        pickDate(form.childFragmentManager, "start", 10)
        form.v<View>(R.id.et_tgl_selesai).performClick()
        // Only makes sure the end picker is showing before the recreation.
        dialog(form.childFragmentManager, "end")
        home.recreate()
        // the restored end picker still starts at the chosen start date
        val picker = dialog(form.childFragmentManager, "end")
        val minDate = (picker.dialog as DatePickerDialog).datePicker.minDate
        // minDate is in epoch milliseconds and is read in the system zone so it compares as a
        // date; it must still equal the 10 March start picked before recreation.
        assertEquals(LocalDate.of(2024, 3, 10), Instant.ofEpochMilli(minDate).atZone(ZoneId.systemDefault()).toLocalDate())
        picker.dismiss()

        form.v<View>(R.id.layout_tambah_rincian_realisasi).performClick()
        fromGallery(itemSheet("dialog").v(R.id.btn_upload))
        // Tapping an attachment opens a popup menu, and its Lihat entry opens the image.
        itemSheet("dialog").v<RecyclerView>(R.id.rv_item_attachment).row(0).performClick()
        popupChoose("Lihat")
        // The image dialog lives in the item sheet's child fragment manager under the tag image.
        dialog(dialog(form.childFragmentManager, "dialog").childFragmentManager, "image")
        home.recreate()
        // Both lookups are repeated after recreate because the old fragments and views are gone.
        assertTrue(dialog(dialog(form.childFragmentManager, "dialog").childFragmentManager, "image") is FullScreenImageDialog)
    }

    /**
     * Choosing the category that is already selected keeps every extra answer, while choosing
     * another loads its fields with nothing carried over.
     */
    @Test
    fun theSameCategoryKeepsItsAnswersAndAnotherShowsItsFieldsEmpty() {
        openNewForm()
        fillForm()
        val info = form.v<RecyclerView>(R.id.rv_additional_info)
        // Reads each of the seven row types through its own widget, with booleans as "true" or
        // "false".
        fun shown() = listOf(
            info.row(0).v<EditText>(R.id.et_input_text).text.toString(),
            info.row(1).v<EditText>(R.id.et_input_text_area).text.toString(),
            info.row(2).v<EditText>(R.id.et_input_number).text.toString(),
            info.row(3).v<CompoundButton>(R.id.input_switch).isChecked.toString(),
            info.row(4).v<EditText>(R.id.et_input_date).text.toString(),
            info.row(5).v<EditText>(R.id.act_input_single_selection).text.toString(),
            (info.row(6).v<RecyclerView>(R.id.rv_multiple_selection).row(0) as CompoundButton).isChecked.toString()
        )
        fun pick(position: Int) {
            choose(form.v(R.id.act_kategori_pengajuan), position)
            // The form's progress bar going away marks the category's fields as loaded.
            wait { form.v<View>(R.id.progress_bar).visibility == View.GONE }
        }
        val answers = shown()
        // Only the text, switch, single selection and first option are checked against fillForm;
        // the remaining values are compared as a whole after re-picking.
        assertEquals(listOf("SPT-1", "true", "Kereta", "true"), answers.slice(listOf(0, 3, 5, 6)))
        pick(0)
        assertEquals(answers, shown())
        pick(1)
        assertEquals(listOf("", "", "", "false", "", "", "false"), shown())
    }

    /**
     * The PUT route keeps only items not marked DELETE and gives each of them id 51 and no images,
     * so after the edit the detail holds one item whose total is the one the form sent.
     */
    @Test
    fun editSendsChangedNewAndDeletedItemsAndTheDetailShowsTheChange() {
        records[5] = kasbon(5, "Kunjungan Jakarta", 0, item(51, "Tiket kereta", 150000, 2, 501), item(52, "Hotel", 400000, 1, 502))
        answer("PUT kasbon/5") { request ->
            val body = JSONObject(request.body.clone().readUtf8())
            val kept = (0 until body.getJSONArray("rincian_pengajuan").length()).map { body.getJSONArray("rincian_pengajuan").getJSONObject(it) }
                .filter { it.getString("action") != "DELETE" }.map { it.put("id_rincian_pengajuan_kasbon", 51).put("images", JSONArray()) }
            // nominal_pencairan comes from the kept items' totals, 450000 here, and the detail
            // shows it as the cost.
            records[5] = kasbon(5, body.getString("tujuan"), 0, *kept.toTypedArray())
            message("Pengajuan kasbon berhasil diubah")
        }
        openList()
        listRows().row(0).performClick()
        wait { screen is DetailPengajuanKasbonFragment && screen.v<View>(R.id.progress_bar).visibility == View.GONE }
        screen.v<View>(R.id.btn_edit_pengajuan).performClick()
        // The form is ready once the title field holds the loaded record's value.
        wait { screen is FormPengajuanKasbonFragment && form.v<EditText>(R.id.et_tujuan_pengajuan_kasbon).text.isNotEmpty() }

        assertEquals("Kunjungan Jakarta", form.v<EditText>(R.id.et_tujuan_pengajuan_kasbon).text.toString())
        // The form shows dates with a short month, unlike the list.
        assertEquals("10 Mar 2024", form.v<EditText>(R.id.et_tgl_pelaksanaan).text.toString())
        assertEquals(listOf("Budi", "Sari"), texts(form.v<ChipGroup>(R.id.chipGroup_pelaksana)))
        // 150000 × 2 + 400000 = 700000, loaded from the two saved items.
        assertEquals(RupiahFormatter.format(700000.0), total())

        // the saved item with an image: one more unit, its image replaced by a photo
        openItem(0).let { sheet ->
            sheet.v<EditText>(R.id.edt_jumlah_barang).setText("3")
            val images = sheet.v<RecyclerView>(R.id.rv_item_attachment)
            images.row(0).performClick()
            // Hapus in the attachment popup removes the saved image 501 from the sheet before a
            // camera photo replaces it.
            popupChoose("Hapus")
            fromCamera(sheet.v(R.id.btn_camera))
            wait { images.adapter!!.itemCount == 1 }
            closeItem(R.id.btn_save, sheet)
        }
        // Three units at 150000 plus the 400000 item: 450000 + 400000 = 850000.
        assertEquals(RupiahFormatter.format(850000.0), total())
        closeItem(R.id.btn_delete, openItem(1))
        // Once Hotel is gone, the new Taksi item lands at position 1 and is deleted again, so it
        // never reaches the request and the total stays at 450000.
        addItem("Taksi", "50000", "1")
        closeItem(R.id.btn_delete, openItem(1))
        assertEquals(RupiahFormatter.format(450000.0), total())

        form.v<View>(R.id.btn_submit).performClick()
        wait { sent("PUT kasbon/5").isNotEmpty() }
        // An existing record is sent with PUT to its own id and never with POST.
        assertTrue(sent("POST kasbon").isEmpty())
        val items = JSONObject(sent("PUT kasbon/5").single().body.readUtf8()).getJSONArray("rincian_pengajuan")
        assertEquals(2, items.length())
        val changed = items.getJSONObject(0)
        // The saved item keeps its id and is marked UPDATE with 3 units and the recomputed total
        // of 450000.0.
        assertEquals("51|UPDATE|3|450000.0", listOf("id_rincian_pengajuan_kasbon", "action", "jumlah_unit", "total").joinToString("|") { changed.get(it).toString() })
        val images = changed.getJSONArray("images")
        // The removed saved image is sent back by its id as DELETE with image set to deleted,
        // followed by the camera photo as NEW without an id.
        assertEquals("501|DELETE|deleted", images.getJSONObject(0).let { "${it.get("id_attachment_pengajuan_kasbon")}|${it.get("action")}|${it.get("image")}" })
        assertEquals("NEW", images.getJSONObject(1).getString("action"))
        assertFalse(images.getJSONObject(1).has("id_attachment_pengajuan_kasbon"))
        val deleted = items.getJSONObject(1)
        // The removed saved item goes out as DELETE, with its image also marked deleted. The
        // unsaved Taksi item is absent, which is why only two items are sent.
        assertEquals("52|DELETE|deleted", "${deleted.get("id_rincian_pengajuan_kasbon")}|${deleted.get("action")}|${deleted.getJSONArray("images").getJSONObject(0).get("image")}")

        // The app returns to the detail, which reloads record 5 and shows the 450000 cost from the
        // PUT answer.
        wait { screen is DetailPengajuanKasbonFragment && screen.v<TextView>(R.id.tv_biaya_pengajuan).text == RupiahFormatter.format(450000.0) }
        assertEquals("Pengajuan kasbon berhasil diubah", latestMessage())
        assertEquals(1, screen.v<RecyclerView>(R.id.rv_rincian_pengajuan).adapter!!.itemCount)
        // Two chips, for the two pelaksana entries that every fixture record carries.
        assertEquals(2, screen.v<ChipGroup>(R.id.chips_pelaksana).childCount)
    }

    /**
     * After the first item is deleted, the item now at position 0 must open and save its own edit.
     * A new item sheet must then keep its category and incoming photo when the activity is
     * recreated while the camera is open.
     */
    @Test
    fun itemsAfterADeletedOneShowTheirEditAndTheNewSheetKeepsItsCategoryAndPhotoOverRecreation() {
        records[5] = kasbon(5, "Kunjungan Jakarta", 0, item(51, "Tiket kereta", 150000, 2), item(52, "Hotel", 400000, 1))
        openList()
        listRows().row(0).performClick()
        wait { screen is DetailPengajuanKasbonFragment && screen.v<View>(R.id.progress_bar).visibility == View.GONE }
        screen.v<View>(R.id.btn_edit_pengajuan).performClick()
        wait { screen is FormPengajuanKasbonFragment && form.v<EditText>(R.id.et_tujuan_pengajuan_kasbon).text.isNotEmpty() }
        // Deleting item 51 moves the Hotel item up to position 0.
        closeItem(R.id.btn_delete, openItem(0))
        openItem(0).let { it.v<EditText>(R.id.edt_jumlah_barang).setText("2"); closeItem(R.id.btn_save, it) }
        val rows = form.v<RecyclerView>(R.id.rv_list_rincian_pengajuan)
        // The row shows units times unit price, here 2 X the formatted 400000.
        assertTrue(texts(rows.row(0)).contains("2 X ${RupiahFormatter.format(400000.0)}"))

        // the camera app is open while the activity is recreated
        form.v<View>(R.id.layout_tambah_rincian_realisasi).performClick()
        itemSheet("dialog").let { sheet ->
            choose(sheet.v(R.id.act_kategori_biaya), 1)
            sheet.v<EditText>(R.id.edt_nama_biaya).setText("Taksi")
            sheet.v<EditText>(R.id.edt_harga_satuan).setText("50000")
            sheet.v<EditText>(R.id.edt_jumlah_barang).setText("1")
            // The recreation happens between the camera request and its result, so the photo must
            // reach the restored sheet.
            fromCamera(sheet.v(R.id.btn_camera)) { home.recreate() }
        }
        // The sheet is looked up again because the recreation replaced it and its views; waiting
        // for the attachment checks that the photo was kept.
        val sheet = itemSheet("dialog")
        wait { sheet.v<RecyclerView>(R.id.rv_item_attachment).adapter!!.itemCount == 1 }
        sheet.v<View>(R.id.btn_save).performClick()
        wait { form.childFragmentManager.findFragmentByTag("dialog") == null }
    }

    /**
     * Record 6 has status 1 and two items, the first with attachments 601 and 602, plus the
     * fixture's approval block and two approval notes.
     */
    @Test
    fun detailShowsTheKasbonItsItemsAndItsApprovals() {
        records[6] = kasbon(6, "Kunjungan Jakarta", 1, item(61, "Tiket kereta", 150000, 2, 601, 602), item(62, "Hotel", 400000, 1))
        openList()
        listRows().row(0).performClick()
        wait { screen is DetailPengajuanKasbonFragment && screen.v<View>(R.id.progress_bar).visibility == View.GONE }
        val detail = screen

        assertEquals(
            listOf("KB-006", "4 March 2024", "Kunjungan Jakarta", RupiahFormatter.format(700000.0), "Perjalanan Dinas"),
            listOf(R.id.tv_nomor_pengajuan, R.id.tv_tgl_pengajuan, R.id.tv_judul_pengajuan, R.id.tv_biaya_pengajuan, R.id.tv_kategori_pengajuan)
                .map { detail.v<TextView>(it).text.toString() }
        )
        // With status 1 the edit button is hidden.
        assertEquals(View.GONE, detail.v<View>(R.id.btn_edit_pengajuan).visibility)
        val trip = detail.v<View>(R.id.include_pengajuan_perjalanan)
        // The trip section starts collapsed, and a click expands it.
        trip.performClick()
        assertEquals(View.VISIBLE, trip.v<View>(R.id.expand_layout_detail_pengajuan_perjalanan).visibility)
        // Department and branch are joined with " - ", and the team count is the number of
        // pelaksana entries, 2.
        assertEquals(
            listOf("Kunjungan Jakarta", "Jakarta", "Keuangan - Bandung", "10 Mar 2024", "12 Mar 2024", "2", "Bawa laptop"),
            listOf(R.id.tv_tujuan_perjalanan, R.id.tv_tempat_tujuan, R.id.tv_dept_dan_cabang, R.id.tv_tgl_mulai, R.id.tv_tgl_selesai, R.id.tv_jml_tim, R.id.tv_catatan)
                .map { trip.v<TextView>(it).text.toString() }
        )
        assertEquals(listOf("Budi", "Sari"), texts(trip.v<ChipGroup>(R.id.chips_pelaksana)))
        val info = detail.v<RecyclerView>(R.id.rv_additional_info)
        // Each info row shows its label and then its value, and a list value is joined with ", ".
        assertEquals(listOf("No. SPT", "SPT-9", "Fasilitas", "Hotel, Makan"), (0..1).flatMap { texts(info.row(it)) })

        val rincian = detail.v<RecyclerView>(R.id.rv_rincian_pengajuan)
        assertEquals(2, rincian.adapter!!.itemCount)
        rincian.row(0).performClick()
        // Tapping an item opens its detail dialog under the tag detail in the detail screen's
        // child fragment manager.
        val item = dialog(detail.childFragmentManager, "detail")
        val itemView = item.dialog!!.requireViewById<View>(R.id.dialog_detail_rincian_pengajuan)
        assertEquals(
            listOf("Transport", "Tiket kereta", "2", RupiahFormatter.format(150000.0), RupiahFormatter.format(300000.0)),
            listOf(R.id.tv_kategori_biaya, R.id.tv_nama_biaya, R.id.tv_jumlah_barang, R.id.tv_harga_satuan, R.id.tv_total).map { itemView.v<TextView>(it).text.toString() }
        )
        // Waits for the second attachment's holder to exist before tapping it.
        val images = itemView.v<RecyclerView>(R.id.rv_image_attachment).apply { wait { findViewHolderForAdapterPosition(1) != null } }
        images.row(1).performClick()
        assertTrue(dialog(item.childFragmentManager, "image") is FullScreenImageDialog)

        val progress = detail.v<View>(R.id.include_progress_approval)
        // The fixture lists three approval steps with one approved, and the expected 33 matches
        // one third cut down to a whole percent.
        assertEquals(33, progress.v<ProgressBar>(R.id.progressBar_approval).progress)
        assertEquals("33%", progress.v<TextView>(R.id.tv_progresBar_approval).text.toString())
        assertEquals("Menunggu Supervisor", progress.v<TextView>(R.id.tv_status_progres_approval).text.toString())
        // Clicking the progress block shows its notes. Of the fixture's two notes only one has
        // status_aktif 1, and it is listed alone until the show-all switch adds the other.
        progress.performClick()
        val notes = progress.v<RecyclerView>(R.id.rv_detail_progres_approval)
        assertEquals(1, notes.adapter!!.itemCount)
        assertTrue(texts(notes.row(0)).containsAll(listOf("Supervisor", "Sari", "Lanjut")))
        progress.v<View>(R.id.switch_show_all).performClick()
        assertEquals(2, notes.adapter!!.itemCount)
    }

    /**
     * Cancelling asks for a note first and shows an HTTP error without leaving the detail. Once
     * the route answers, record 7 is removed, so the list comes back empty.
     */
    @Test
    fun cancelNeedsANoteAndTakesTheKasbonOffTheOpenList() {
        records[7] = kasbon(7, "Kunjungan Jakarta")
        openList()
        listRows().row(0).performClick()
        wait { screen is DetailPengajuanKasbonFragment && screen.v<View>(R.id.progress_bar).visibility == View.GONE }
        val detail = screen

        detail.v<View>(R.id.btn_batalkan_pengajuan).performClick()
        val note = dialog(detail.childFragmentManager, "catatan").requireView()
        assertEquals("Catatan Pembatalan Pengajuan", note.v<TextView>(R.id.tv_title).text.toString())
        note.v<View>(R.id.btn_send).performClick()
        // An empty note only sets the field's error; idling the main looper below lets any queued
        // send run before the check that none went out.
        assertEquals("Catatan harus diisi", note.v<TextInputLayout>(R.id.til_catatan).error.toString())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(sent("POST kasbon/7/cancel").isEmpty())

        // An HTTP error status (the route isn't answered yet: 404) ends the loading with the status message.
        note.v<EditText>(R.id.et_catatan).setText("Batal")
        note.v<View>(R.id.btn_send).performClick()
        // Polled through runCatching because latestMessage throws while no dialog exists.
        wait { runCatching { latestMessage() }.getOrNull() == "Client Error" }
        // After the failure the detail content is visible again.
        assertEquals(View.VISIBLE, detail.v<View>(R.id.container).visibility)

        // From here on the route answers, and its handler drops record 7 so the next list fetch is
        // empty.
        answer("POST kasbon/7/cancel") { records.remove(7); message("Pengajuan kasbon dibatalkan") }
        detail.v<View>(R.id.btn_batalkan_pengajuan).performClick()
        val again = dialog(detail.childFragmentManager, "catatan").requireView()
        again.v<EditText>(R.id.et_catatan).setText("Batal berangkat")
        again.v<View>(R.id.btn_send).performClick()
        wait { screen is KasbonFragment && shownList?.v<View>(R.id.layout_no_data)?.visibility == View.VISIBLE }
        val cancel = sent("POST kasbon/7/cancel").last()
        // The note is sent form encoded, so the body is URL-decoded before it is compared.
        assertEquals("catatan=Batal berangkat", URLDecoder.decode(cancel.body.readUtf8(), "UTF-8"))
        assertEquals("Pengajuan kasbon dibatalkan", latestMessage())
        assertEquals(0, listRows().adapter!!.itemCount)
    }
}
