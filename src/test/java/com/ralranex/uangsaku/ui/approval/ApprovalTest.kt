/*
 * Walks an approver through the approval screens of HomeActivity against canned API answers. It
 * covers the roles list, each role's waiting kasbon and reimburse tabs, the filter sheet,
 * approving or rejecting from a detail with a note, and the history view. openRoles signs in as an
 * approver and opens the drawer entry. openWaitingLists builds on it by answering the list routes
 * for role 1 and tapping the first role, and later steps reuse the same home activity. Most
 * assertions read the requests the server recorded, so query parameters and JSON bodies are
 * checked as they were sent.
 */
package com.ralranex.uangsaku.ui.approval

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.navigation.NavigationView
import com.ralranex.uangsaku.AppTest
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class ApprovalTest : AppTest() {

    /**
     * Set by openRoles; every helper below reads its views, so openRoles must run first in each
     * test.
     */
    private lateinit var home: HomeActivity

    /**
     * Envelope for a single result; data is inserted raw, so it may be an object, a list or null.
     */
    private fun ok(data: String) = """{"success":true,"message":"ok","data":$data}"""
    /**
     * List envelope holding the given items, with paging properties that report one page and no
     * more.
     */
    private fun page(data: String) = """{"success":true,"message":"ok","data":[$data],
        "properties":{"page":1,"total":1,"total_page":1,"page_size":10,"has_more_pages":false}}"""

    /** A kasbon or reimburse as the API sends it; [active] is the role whose turn it is. */
    private fun item(kind: String, id: Int, tujuan: String, active: Int?, approved: String = "", notes: String = "") =
        """{"id_pengajuan_$kind":$id,"id_pegawai":9,"id_department":1,"id_cabang":1,"id_kategori_pengajuan":1,
        "pelaksana":["Budi"],"tujuan":"$tujuan","tempat_tujuan":"Bandung","agenda":"Rapat","tgl_pengajuan":"2024-03-01",
        "tgl_pencairan":null,"tgl_totalan":"2024-03-10","tgl_mulai":"2024-03-04","tgl_selesai":"2024-03-06",
        "nomor_pengajuan":"NO-$id","status_approval":"Menunggu","status_pengajuan":0,"status_approval_pengajuan":0,
        "status_approval_realisasi":0,"status_pertanggungjawaban":0,"status_pencairan":0,"jenis_pencairan":"tunai",
        "nominal_pencairan":500000,"nominal_realisasi":0,"nominal_selisih":null,"nama_pegawai":"Budi",
        "nama_department":"Keuangan","nama_kategori_pengajuan":"Dinas","nama_cabang":"Jakarta","catatan":null,
        "additional_info":[],"rincian_pengajuan":[],"rincian_realisasi":[],"catatan_approval_pengajuan":[$notes],
        "catatan_approval_realisasi":[],"catatan_approval":[$notes],
        "approval":{"all":[1,2],"active":$active,"approved":[$approved],"progress":[]}}"""

    /**
     * The cast is unchecked; with a nullable T, a missing view yields null instead of failing,
     * which the waits rely on while a screen is still loading.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View?> view(id: Int): T = home.findViewById<View>(id) as T
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun list(id: Int) = view<RecyclerView>(id)
    /**
     * The !! fails if that position has no bound holder yet, so callers wait for it first.
     */
    private fun row(listId: Int, position: Int) = list(listId).findViewHolderForAdapterPosition(position)!!.itemView
    /**
     * Id of the destination now shown in the main nav host, used to tell which approval screen is
     * open.
     */
    private fun destination() =
        Navigation.findNavController(home, R.id.nav_host_fragment_content_main).currentDestination?.id

    /** Signs in as an approver and opens the approval roles from the drawer. */
    private fun openRoles() {
        signIn(approver = true)
        answer("GET approval", ok("""[{"id_approval":1,"nama_approval":"Korcab","kasbon_count":2,"reimburse_count":1},
            {"id_approval":2,"nama_approval":"SPV","kasbon_count":0}]"""))
        // The activity is built after the answer is set, so the roles request finds it.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.requireViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_approval, 0)
        // Waiting for position 1 ensures both roles are bound, not only the first.
        waitUntil(20000) { view<RecyclerView?>(R.id.rv_menu_approval)?.findViewHolderForAdapterPosition(1) != null }
    }

    /** Opens the waiting lists of role 1 with one kasbon and one reimburse waiting for it. */
    private fun openWaitingLists(kasbon: String = item("kasbon", 5, "Audit Bandung", active = 1)) {
        openRoles()
        // Both tabs are answered before the tap, each with one item whose turn belongs to role 1.
        answer("GET kasbon/approval/1", page(kasbon))
        answer("GET reimburse/approval/1", page(item("reimburse", 7, "Servis Mobil", active = 1)))
        // Row 0 is Korcab, role id 1, which matches the routes above.
        row(R.id.rv_menu_approval, 0).performClick()
        waitUntil(20000) { view<RecyclerView?>(R.id.rv_pengajuan_kasbon_approval)?.findViewHolderForAdapterPosition(0) != null }
    }

    private fun openReimburseTab() {
        // Pager page 1 is the reimburse tab; the kasbon tab is page 0.
        view<ViewPager2>(R.id.view_pager_approval).currentItem = 1
        waitUntil { view<RecyclerView?>(R.id.rv_pengajuan_reimburse_approval)?.findViewHolderForAdapterPosition(0) != null }
    }

    /** Writes a note in the open CatatanDialog and presses Kirim. */
    private fun sendNote(note: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.requireViewById<TextView>(R.id.et_catatan).text = note
        dialog.requireViewById<View>(R.id.btn_send).performClick()
        // A condition that is always true just idles the main looper once, so the click takes
        // effect.
        waitUntil { true }
    }

    @Test
    fun rolesShowTheirWaitingCountsAndOpenTheirLists() {
        openRoles()
        val korcab = row(R.id.rv_menu_approval, 0)
        assertEquals("Korcab", korcab.requireViewById<TextView>(R.id.tv_nama_approval).text.toString())
        // 3 is Korcab's kasbon_count 2 plus its reimburse_count 1.
        assertEquals("3", korcab.requireViewById<TextView>(R.id.tv_jumlah_pengajuan).text.toString())
        // SPV's zero count hides the number instead of showing 0.
        assertEquals(View.GONE, row(R.id.rv_menu_approval, 1).requireViewById<View>(R.id.tv_jumlah_pengajuan).visibility)

        // An empty page is enough here; only the request and the destination are checked.
        answer("GET kasbon/approval/2", page(""))
        row(R.id.rv_menu_approval, 1).performClick()
        waitUntil { sent("GET kasbon/approval/2").isNotEmpty() }
        assertEquals(R.id.approvalPengajuanFragment, destination())
    }

    @Test
    fun waitingKasbonAndReimburseAreListedInTheirTabs() {
        openWaitingLists()
        val kasbon = row(R.id.rv_pengajuan_kasbon_approval, 0)
        assertEquals("Audit Bandung", kasbon.requireViewById<TextView>(R.id.tv_tujuan_perjalanan).text.toString())
        assertEquals("Menunggu", kasbon.requireViewById<TextView>(R.id.tv_status_approval).text.toString())
        // The waiting kasbon list asks for both rounds (no tipe), from its first page.
        val kasbonUrl = sent("GET kasbon/approval/1").last().requestUrl!!
        assertEquals(null, kasbonUrl.queryParameter("tipe"))
        assertEquals("1", kasbonUrl.queryParameter("page"))

        openReimburseTab()
        val reimburse = row(R.id.rv_pengajuan_reimburse_approval, 0)
        assertEquals("Servis Mobil", reimburse.requireViewById<TextView>(R.id.tv_tujuan_perjalanan).text.toString())
        // Unlike the kasbon list, the reimburse list sends tipe=pengajuan.
        assertEquals("pengajuan", sent("GET reimburse/approval/1").last().requestUrl!!.queryParameter("tipe"))
    }

    @Test
    fun filterChoicesReachTheNextRequest() {
        openWaitingLists()
        // The filter options come from GET kasbon/resource: two departments, one branch and one
        // category.
        answer("GET kasbon/resource", ok("""{"kategori_pengajuan":[{"id_kategori_pengajuan":4,"nama_kategori_pengajuan":"Dinas"}],
            "kategori_biaya":[],"pegawai":[],"cabang":[{"id_cabang":2,"nama_cabang":"Bogor"}],
            "department":[{"id_department":3,"nama_department":"IT"},{"id_department":6,"nama_department":"HRD"}]}"""))
        view<View>(R.id.btn_filter_kasbon).performClick()
        // Waits for the division chips built from that answer; a count of two means both
        // departments have arrived.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<ChipGroup>(R.id.chipGroup_divisi)?.childCount == 2 }
        val sheet = ShadowDialog.getLatestDialog()
        (sheet.requireViewById<ChipGroup>(R.id.chipGroup_divisi).getChildAt(1) as Chip).isChecked = true
        (sheet.requireViewById<ChipGroup>(R.id.chipGroup_cabang).getChildAt(0) as Chip).isChecked = true
        // Besides the chips, the reject status is chosen, and it is expected to appear as
        // status=tolak.
        sheet.requireViewById<Chip>(R.id.chip_tolak).isChecked = true
        // Counting requests first lets the wait below tell the saved filter's request apart from
        // earlier ones.
        val before = sent("GET kasbon/approval/1").size
        sheet.requireViewById<View>(R.id.btn_simpan).performClick()
        waitUntil { sent("GET kasbon/approval/1").size > before }

        val url = sent("GET kasbon/approval/1").last().requestUrl!!
        // Division chip 1 is HRD (id 6) and branch chip 0 is Bogor (id 2); no category was
        // checked, so that parameter is absent.
        assertEquals(listOf("6"), url.queryParameterValues("id_department[]"))
        assertEquals(listOf("2"), url.queryParameterValues("id_cabang[]"))
        assertEquals(null, url.queryParameter("id_kategori_pengajuan[]"))
        assertEquals("tolak", url.queryParameter("status"))
        // Applying a filter asks again from page 1.
        assertEquals("1", url.queryParameter("page"))
    }

    @Test
    fun approverApprovesAKasbonWithANote() {
        openWaitingLists()
        // The detail fetches kasbon 5 by its id, with role 1 active, so the approve button is
        // shown.
        answer("GET kasbon/5", ok(item("kasbon", 5, "Audit Bandung", active = 1)))
        row(R.id.rv_pengajuan_kasbon_approval, 0).performClick()
        waitUntil { text(R.id.tv_nomor_pengajuan) == "NO-5" }
        assertEquals(View.VISIBLE, view<View>(R.id.btn_setuju).visibility)

        // This server message is what the dialog checked at the end must show.
        answer("POST kasbon/approval/1", """{"success":true,"message":"Kasbon disetujui","data":null}""")
        val listed = sent("GET kasbon/approval/1").size
        view<View>(R.id.btn_setuju).performClick()
        // Idles once so the note dialog is open before sendNote takes the latest dialog.
        waitUntil { true }
        sendNote("Lengkap")
        // The server's message is shown, and the list behind the detail is fetched again.
        waitUntil { destination() == R.id.approvalPengajuanFragment && sent("GET kasbon/approval/1").size > listed }
        // A kasbon approval sends tipe pengajuan along with the id, the status and the note.
        assertEquals(
            """{"id_pengajuan_kasbon":5,"status":"setuju","catatan":"Lengkap","tipe":"pengajuan"}""",
            sent("POST kasbon/approval/1").single().body.readUtf8()
        )
        assertEquals("Kasbon disetujui", ShadowDialog.getLatestDialog().requireViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun approverRejectsAReimburseOnlyWithANote() {
        openWaitingLists()
        openReimburseTab()
        // Reimburse detail for id 7, also with role 1 active.
        answer("GET reimburse/7", ok(item("reimburse", 7, "Servis Mobil", active = 1)))
        row(R.id.rv_pengajuan_reimburse_approval, 0).performClick()
        waitUntil { text(R.id.tv_nomor_pengajuan) == "NO-7" }

        answer("POST reimburse/approval/1", """{"success":true,"message":"Reimburse ditolak","data":null}""")
        view<View>(R.id.btn_tolak).performClick()
        waitUntil { true }
        // Rejecting without a note is refused before anything is sent.
        sendNote("  ")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(sent("POST reimburse/approval/1").isEmpty())

        sendNote("Nota tidak ada")
        waitUntil { destination() == R.id.approvalPengajuanFragment }
        // Unlike the kasbon body, the reimburse rejection sends no tipe field.
        assertEquals(
            """{"id_pengajuan_reimburse":7,"status":"tolak","catatan":"Nota tidak ada"}""",
            sent("POST reimburse/approval/1").single().body.readUtf8()
        )
    }

    @Test
    fun historyListsWhatTheRoleActedOnAndItsDetailHasNoButtonsOnceTheTurnPassed() {
        openWaitingLists()
        // Replaces the list answer with kasbon 8, already approved by role 1 and now waiting on
        // role 2, so the history list receives it.
        answer("GET kasbon/approval/1", page(item("kasbon", 8, "Pelatihan", active = 2, approved = "1")))
        // Waits until the toolbar menu holds the Riwayat item before using it.
        waitUntil { home.requireViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_riwayat) != null }
        home.requireViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_riwayat, 0)
        waitUntil {
            destination() == R.id.riwayatApprovalFragment &&
                view<RecyclerView?>(R.id.rv_pengajuan_kasbon_approval)?.findViewHolderForAdapterPosition(0) != null
        }
        // History uses the same route with tipe=selesai.
        assertEquals("selesai", sent("GET kasbon/approval/1").last().requestUrl!!.queryParameter("tipe"))
        val row = row(R.id.rv_pengajuan_kasbon_approval, 0)
        // The row shows Disetujui even though the item's status_approval text is Menunggu.
        assertEquals("Disetujui", row.requireViewById<TextView>(R.id.tv_status_approval).text.toString())

        // Detail of the same kasbon, with role 2 still active.
        answer("GET kasbon/8", ok(item("kasbon", 8, "Pelatihan", active = 2, approved = "1")))
        row.performClick()
        waitUntil { destination() == R.id.detailApprovalKasbonFragment && text(R.id.tv_nomor_pengajuan) == "NO-8" }
        // The turn has passed to role 2, so role 1 gets no action buttons.
        assertEquals(View.GONE, view<View>(R.id.btn_setuju).visibility)
        assertEquals(View.GONE, view<View>(R.id.btn_tolak).visibility)
    }
}
