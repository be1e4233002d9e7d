#!/usr/bin/env python3
# Stand-in for the app's REST server, which can't be had here. Python 3 standard library only.
# Start:  python3 stubs/server/server.py --port 8080      (listens on 127.0.0.1, routes under /api/v1/)
# Then run the app with -Duangsaku.api.url=http://127.0.0.1:8080
# State lives in memory and starts from seed.json (beside this file, or --seed FILE) on every start.
# Every answer is HTTP 200 with {"success", "message", "data"} ("properties" on lists); OTP codes
# for forgot-password are printed to this log in place of the mail.
import argparse
import base64
import binascii
import datetime as dt
import json
import math
import os
import re
import secrets
import sys
import threading
import traceback
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

PAGE_SIZE = 10
OTP_MINUTES = 10
LOCK = threading.Lock()

# Per kind of rincian: where the items live, their id key, and the id key of their images.
KASBON = dict(kind='kasbon', id='id_pengajuan_kasbon', items='rincian_pengajuan', item_id='id_rincian_pengajuan_kasbon',
              img_id='id_attachment_pengajuan_kasbon', need_image=False, prefix='KSB', label='Kasbon')
REIMBURSE = dict(kind='reimburse', id='id_pengajuan_reimburse', items='rincian_realisasi',
                 item_id='id_rincian_realisasi_reimburse', img_id='id_attachment_realisasi_reimburse',
                 need_image=True, prefix='RMB', label='Reimburse')
LAPORAN = dict(items='rincian_realisasi', item_id='id_rincian_realisasi_kasbon', img_id='id_attachment_realisasi_kasbon',
               need_image=True)


class Fail(Exception):
    """Answered as success false with this message."""


def log(text):
    print('[%s] %s' % (dt.datetime.now().strftime('%H:%M:%S'), text), flush=True)


def today():
    return dt.date.today().isoformat()


def now():
    return dt.datetime.now().strftime('%Y-%m-%d %H:%M:%S')


def parse_date(value, name):
    """Accepts yyyy-M-d (the app's picker does not pad) and gives the date."""
    m = re.fullmatch(r'\s*(\d{4})-(\d{1,2})-(\d{1,2})\s*', str(value or ''))
    try:
        return dt.date(int(m.group(1)), int(m.group(2)), int(m.group(3)))
    except (AttributeError, ValueError):
        raise Fail('%s harus tanggal yyyy-MM-dd' % name)


def text(body, key, name):
    value = body.get(key)
    if not isinstance(value, str) or not value.strip():
        raise Fail('%s wajib diisi' % name)
    return value.strip()


def public(obj):
    """The record as sent: keys starting with '_' stay on the server."""
    if isinstance(obj, dict):
        return {k: public(v) for k, v in obj.items() if not k.startswith('_')}
    if isinstance(obj, list):
        return [public(v) for v in obj]
    return obj


class Store:
    def __init__(self, seed):
        self.roles = {r['id_approval']: r['nama_approval'] for r in seed['approval']}
        self.flows = seed['approval_flow']
        self.department = {d['id_department']: d for d in seed['department']}
        self.cabang = {c['id_cabang']: c for c in seed['cabang']}
        self.biaya = {b['id_kategori_biaya']: b for b in seed['kategori_biaya']}
        self.kategori = {k['id_kategori_pengajuan']: k for k in seed['kategori_pengajuan']}
        self.pegawai = {p['id_pegawai']: p for p in seed['pegawai']}
        self.tokens, self.otps, self.fcm = {}, {}, {}
        self.records = {'kasbon': {}, 'reimburse': {}}
        self.seq = {}

    def next_id(self, name):
        self.seq[name] = self.seq.get(name, 0) + 1
        return self.seq[name]

    # ---- accounts ----
    def auth(self, header):
        token = (header or '')[7:].strip() if (header or '').startswith('Bearer ') else ''
        if token not in self.tokens:
            raise Fail('Sesi tidak valid, silakan login kembali')
        return self.pegawai[self.tokens[token]]

    def by_email(self, email):
        email = (email or '').strip().lower()
        if not email:
            raise Fail('Email wajib diisi')
        for p in self.pegawai.values():
            if p['email'].lower() == email:
                return p
        raise Fail('Email tidak terdaftar')

    def login(self, u, q, b):
        try:
            p = self.by_email(b.get('email'))
        except Fail:
            p = None
        if p is None or b.get('password') != p['password']:
            raise Fail('Email atau password salah')
        token = secrets.token_hex(24)
        self.tokens[token] = p['id_pegawai']
        user = {'name': p['nama_pegawai'], 'email': p['email'], 'is_approval': bool(p['approval'])}
        return 'Login berhasil', {'token': token, 'type': 'Bearer', 'user': user}

    def forgot(self, u, q, b):
        p = self.by_email(b.get('email'))
        otp = 100000 + secrets.randbelow(900000)
        self.otps[p['email']] = (otp, dt.datetime.now() + dt.timedelta(minutes=OTP_MINUTES))
        log('MAIL to %s: kode OTP reset password %d (berlaku %d menit)' % (p['email'], otp, OTP_MINUTES))
        return 'Kode OTP telah dikirim ke %s' % p['email'], None

    def check_otp(self, b):
        p = self.by_email(b.get('email'))
        code, until = self.otps.get(p['email'], (None, None))
        if code is None:
            raise Fail('Belum ada kode OTP untuk email ini')
        if dt.datetime.now() > until:
            del self.otps[p['email']]
            raise Fail('Kode OTP sudah kedaluwarsa, kirim ulang kode')
        try:
            ok = int(str(b.get('otp')).strip()) == code
        except ValueError:
            ok = False
        if not ok:
            raise Fail('Kode OTP salah')
        return p

    def verify_otp(self, u, q, b):
        self.check_otp(b)
        return 'Kode OTP benar', None

    def reset_password(self, u, q, b):
        p = self.check_otp(b)
        password = text(b, 'password', 'Password')
        p['password'] = password
        del self.otps[p['email']]
        return 'Password berhasil diubah, silakan login', None

    def change_password(self, u, q, b):
        u['password'] = text(b, 'password', 'Password')
        return 'Password berhasil diubah', None

    def approval_roles(self, p):
        out = []
        for role in p['approval']:
            counts = {k: sum(1 for r in self.records[k].values() if r['approval']['active'] == role)
                      for k in ('kasbon', 'reimburse')}
            out.append({'id_approval': role, 'nama_approval': self.roles[role],
                        'kasbon_count': counts['kasbon'], 'reimburse_count': counts['reimburse']})
        return out

    def get_user(self, u, q, b):
        keys = ('id_pegawai', 'nama_pegawai', 'username', 'email', 'alamat', 'no_telp', 'tempat_lahir', 'tgl_lahir',
                'jenis_kelamin', 'nama_jabatan')
        data = {k: u[k] for k in keys}
        data['nama_department'] = self.department[u['id_department']]['nama_department']
        data['nama_cabang'] = self.cabang[u['id_cabang']]['nama_cabang']
        data['approval'] = self.approval_roles(u)
        return 'Data pegawai', data

    def put_user(self, u, q, b):
        new = {k: text(b, k, n) for k, n in (('nama_pegawai', 'Nama'), ('username', 'Username'), ('email', 'Email'),
                                              ('alamat', 'Alamat'), ('no_telp', 'Nomor telepon'),
                                              ('tempat_lahir', 'Tempat lahir'))}
        new['tgl_lahir'] = parse_date(b.get('tgl_lahir'), 'Tanggal lahir').isoformat()
        for p in self.pegawai.values():
            if p is not u and p['email'].lower() == new['email'].lower():
                raise Fail('Email sudah dipakai pegawai lain')
            if p is not u and p['username'] == new['username']:
                raise Fail('Username sudah dipakai pegawai lain')
        if isinstance(b.get('jenis_kelamin'), str) and b['jenis_kelamin'].strip():
            new['jenis_kelamin'] = b['jenis_kelamin'].strip()
        old_email = u['email']
        u.update(new)
        if old_email in self.otps:
            self.otps[u['email']] = self.otps.pop(old_email)
        return 'Profil berhasil diperbarui', None

    def save_token(self, u, q, b):
        self.fcm[u['id_pegawai']] = text(b, 'token', 'Token')
        return 'Token tersimpan', None

    def get_approval(self, u, q, b):
        return 'Data approval', self.approval_roles(u)

    # ---- resources ----
    def resource(self, u, q, b):
        return 'Data pengajuan', {
            'kategori_pengajuan': list(self.kategori.values()), 'kategori_biaya': list(self.biaya.values()),
            'cabang': list(self.cabang.values()), 'pegawai': [p['nama_pegawai'] for p in self.pegawai.values()],
            'department': list(self.department.values())}

    def get_kategori(self, u, q, b, kid):
        if int(kid) not in self.kategori:
            raise Fail('Kategori pengajuan tidak ditemukan')
        return 'Kategori pengajuan', self.kategori[int(kid)]

    # ---- submissions ----
    @staticmethod
    def stage(spec, r):
        """pengajuan | laporan | selesai: the employee's tab a submission belongs in."""
        if r['status_pengajuan'] == 3:
            return 'selesai'
        if spec is KASBON and r['status_pencairan'] == 1:
            return 'selesai' if r['status_approval_realisasi'] == 1 else 'laporan'
        return 'pengajuan' if r['status_pengajuan'] in (0, 1) else 'selesai'

    def find(self, spec, rid, u, owner_only=True):
        r = self.records[spec['kind']].get(int(rid))
        mine = r is not None and r['id_pegawai'] == u['id_pegawai']
        if r is None or not (mine or (not owner_only and set(u['approval']) & set(r['approval']['all']))):
            raise Fail('%s tidak ditemukan' % spec['label'])
        return r

    def apply_items(self, spec, current, sent):
        """Applies items sent with action NEW/UPDATE/DELETE (an item or image without id is new)."""
        if not isinstance(sent, list):
            raise Fail('Rincian harus berupa daftar')
        items = {it[spec['item_id']]: it for it in current}
        for s in sent:
            if not isinstance(s, dict):
                raise Fail('Rincian tidak valid')
            action, iid = str(s.get('action') or 'UPDATE').upper(), s.get(spec['item_id'])
            if iid is not None and iid not in items:
                raise Fail('Rincian dengan id %s tidak ditemukan' % iid)
            if action == 'DELETE':
                items.pop(iid, None)
                continue
            if s.get('id_kategori_biaya') not in self.biaya:
                raise Fail('Kategori biaya tidak dikenal')
            try:
                harga, jumlah = float(s.get('harga_satuan')), int(s.get('jumlah_unit'))
            except (TypeError, ValueError):
                raise Fail('Harga satuan dan jumlah unit wajib angka')
            if harga < 0 or jumlah < 1:
                raise Fail('Harga satuan atau jumlah unit tidak valid')
            item = items.get(iid) or {spec['item_id']: self.next_id(spec['item_id']), 'images': []}
            item.update({'id_kategori_biaya': s['id_kategori_biaya'],
                         'nama_kategori_biaya': self.biaya[s['id_kategori_biaya']]['nama_kategori_biaya'],
                         'nama_item': text(s, 'nama_item', 'Nama item'), 'harga_satuan': harga, 'jumlah_unit': jumlah,
                         'total': harga * jumlah, 'keterangan': s.get('keterangan'), 'action': 'UPDATE',
                         'images': self.apply_images(spec, item['images'], s.get('images') or [])})
            if spec['need_image'] and not item['images']:
                raise Fail('Rincian "%s" wajib memiliki gambar' % item['nama_item'])
            items[item[spec['item_id']]] = item
        return list(items.values())

    def apply_images(self, spec, current, sent):
        images = {im[spec['img_id']]: im for im in current}
        for s in sent:
            iid, action = s.get(spec['img_id']), str(s.get('action') or 'UPDATE').upper()
            if iid is not None and iid not in images:
                raise Fail('Gambar dengan id %s tidak ditemukan' % iid)
            if action == 'DELETE' or s.get('image') == 'deleted':
                images.pop(iid, None)
                continue
            image = s.get('image')
            if not image:
                raise Fail('Gambar kosong')
            try:
                base64.b64decode(re.sub(r'\s', '', image), validate=True)
            except (TypeError, binascii.Error):
                raise Fail('Gambar harus Base64')
            im = images.get(iid) or {spec['img_id']: self.next_id(spec['img_id'])}
            im.update(image=image, action='UPDATE')
            images[im[spec['img_id']]] = im
        return list(images.values())

    def read_request(self, spec, b, r):
        """Fills r from a RequestKasbon/RequestReimburse body."""
        if b.get('id_cabang') not in self.cabang:
            raise Fail('Cabang tidak dikenal')
        kat = self.kategori.get(b.get('id_kategori_pengajuan'))
        if kat is None:
            raise Fail('Kategori pengajuan tidak dikenal')
        fields = {k: text(b, k, n) for k, n in (('tujuan', 'Tujuan'), ('tempat_tujuan', 'Tempat tujuan'),
                                                ('agenda', 'Agenda'))}
        pelaksana = b.get('pelaksana')
        if not isinstance(pelaksana, list) or not pelaksana or not all(isinstance(x, str) and x.strip() for x in pelaksana):
            raise Fail('Pelaksana wajib diisi')
        mulai, selesai = parse_date(b.get('tgl_mulai'), 'Tanggal mulai'), parse_date(b.get('tgl_selesai'), 'Tanggal selesai')
        if selesai < mulai:
            raise Fail('Tanggal selesai tidak boleh sebelum tanggal mulai')
        if b.get('jenis_pencairan') not in ('cash', 'transfer'):
            raise Fail('Jenis pencairan harus cash atau transfer')
        info = b.get('additional_info') or []
        if not isinstance(info, list) or not all(isinstance(i, dict) and 'label' in i for i in info):
            raise Fail('Informasi tambahan tidak valid')
        for field in kat.get('additional_info') or []:
            if field['mandatory'] and all(i['label'] != field['nama'] or i.get('value') is None for i in info):
                raise Fail('%s wajib diisi' % field['nama'])
        items = self.apply_items(spec, r.get(spec['items'], []), b.get(spec['items']))
        if not items:
            raise Fail('Rincian biaya wajib diisi')
        r.update(fields, id_cabang=b['id_cabang'], nama_cabang=self.cabang[b['id_cabang']]['nama_cabang'],
                 id_kategori_pengajuan=kat['id_kategori_pengajuan'],
                 nama_kategori_pengajuan=kat['nama_kategori_pengajuan'], pelaksana=[x.strip() for x in pelaksana],
                 tgl_mulai=mulai.isoformat(), tgl_selesai=selesai.isoformat(), jenis_pencairan=b['jenis_pencairan'],
                 catatan=b.get('catatan'), additional_info=info)
        r[spec['items']] = items
        total = sum(it['total'] for it in items)
        r['nominal_pencairan' if spec is KASBON else 'nominal_realisasi'] = total
        if spec is KASBON:
            r['tgl_totalan'] = r['tgl_selesai']

    def waiting_text(self, role, laporan=False):
        return 'Menunggu persetujuan %s%s' % ('laporan oleh ' if laporan else '', self.roles[role])

    def create(self, spec, u, b):
        flow = self.flows[spec['kind']]
        r = {spec['id']: None, 'id_pegawai': u['id_pegawai'], 'id_department': u['id_department'],
             'nama_pegawai': u['nama_pegawai'],
             'nama_department': self.department[u['id_department']]['nama_department'],
             'tgl_pengajuan': today(), 'tgl_pencairan': None, 'status_pengajuan': 0, 'status_approval_realisasi': 0,
             'status_pencairan': 0, 'status_approval': self.waiting_text(flow[0]),
             'approval': {'all': list(flow), 'active': flow[0], 'approved': [], 'progress': list(flow)}}
        if spec is KASBON:
            r.update(status_approval_pengajuan=0, status_pertanggungjawaban=0, nominal_realisasi=0.0,
                     nominal_selisih=None, rincian_realisasi=[], catatan_approval_pengajuan=[],
                     catatan_approval_realisasi=[])
        else:
            r['catatan_approval'] = []
        self.read_request(spec, b, r)
        rid = self.next_id(spec['kind'])
        r[spec['id']] = rid
        r['nomor_pengajuan'] = '%s/%s/%04d' % (spec['prefix'], dt.date.today().strftime('%Y%m'), rid)
        self.records[spec['kind']][rid] = r
        return '%s %s berhasil diajukan' % (spec['label'], r['nomor_pengajuan']), None

    def update(self, spec, u, rid, b):
        r = self.find(spec, rid, u)
        if r['status_pengajuan'] != 0 or r['status_pencairan'] != 0:
            raise Fail('%s tidak dapat diubah karena sudah diproses' % spec['label'])
        draft = json.loads(json.dumps(r))
        self.read_request(spec, b, draft)
        r.update(draft)
        return '%s %s berhasil diperbarui' % (spec['label'], r['nomor_pengajuan']), None

    def list_mine(self, spec, u, q):
        rows = [r for r in self.records[spec['kind']].values() if r['id_pegawai'] == u['id_pegawai']]
        if first(q, 'tipe'):
            rows = [r for r in rows if self.stage(spec, r) == first(q, 'tipe')]
        return page_of('Data %s' % spec['label'].lower(), by_date(rows, q), q)

    def list_approval(self, spec, u, role, q):
        role = int(role)
        if role not in u['approval']:
            raise Fail('Anda tidak memegang role approval ini')
        tipe, status = first(q, 'tipe'), (first(q, 'status') or '').lower()
        if status not in ('', 'menunggu', 'setuju', 'tolak'):
            raise Fail('Status harus menunggu, setuju atau tolak')
        wanted = {k: {int(v) for v in q.get(k, []) + q.get(k + '[]', []) if v.strip().isdigit()}
                  for k in ('id_department', 'id_cabang', 'id_kategori_pengajuan')}
        rows = []
        for r in self.records[spec['kind']].values():
            if role not in r['approval']['all']:
                continue
            mine = self.relative(spec, r, role)
            if tipe == 'selesai':  # history: what this role has acted on
                if not any(n['_role'] == role for n in self.notes(spec, r)):
                    continue
            elif mine != 'menunggu' or tipe == 'laporan' and not (spec is KASBON and r['status_pencairan'] == 1):
                continue  # pengajuan (or none): waits for this role, a kasbon in either round; laporan: reports only
            if status and mine != status or any(w and r[k] not in w for k, w in wanted.items()):
                continue
            rows.append(r)
        return page_of('Data approval %s' % spec['label'].lower(), by_date(rows, q), q)

    @staticmethod
    def notes(spec, r):
        if spec is KASBON:
            return r['catatan_approval_pengajuan'] + r['catatan_approval_realisasi']
        return r['catatan_approval']

    def relative(self, spec, r, role):
        """menunggu | setuju | tolak | '' (not reached): the role's standing, as the app's badge reads it."""
        flow = r['approval']
        if flow['active'] == role:
            return 'menunggu'
        if role in flow['approved']:
            return 'setuju'
        mine = [n for n in self.notes(spec, r) if n['_role'] == role and n['status_aktif'] == 1]
        return 'tolak' if mine and mine[-1]['status'] == 0 else ''

    def act(self, spec, u, role, b):
        role = int(role)
        if role not in u['approval']:
            raise Fail('Anda tidak memegang role approval ini')
        if not isinstance(b.get(spec['id']), int):
            raise Fail('%s wajib diisi' % spec['id'])
        r = self.find(spec, b[spec['id']], u, owner_only=False)
        status, catatan = b.get('status'), b.get('catatan') if isinstance(b.get('catatan'), str) else ''
        if status not in ('setuju', 'tolak'):
            raise Fail('Status harus setuju atau tolak')
        if status == 'tolak' and not catatan.strip():
            raise Fail('Catatan wajib diisi untuk menolak')
        laporan = spec is KASBON and r['status_pencairan'] == 1
        if spec is KASBON and b.get('tipe') != ('laporan' if laporan else 'pengajuan'):
            raise Fail('Kasbon ini menunggu approval %s' % ('laporan' if laporan else 'pengajuan'))
        flow = r['approval']
        if flow['active'] != role:
            raise Fail('%s ini tidak sedang menunggu persetujuan %s' % (spec['label'], self.roles[role]))
        key = 'catatan_approval' if spec is REIMBURSE else 'catatan_approval_%s' % ('realisasi' if laporan else 'pengajuan')
        r[key].append({'nama_approval': self.roles[role], 'nama_pegawai': u['nama_pegawai'], 'waktu': now(),
                       'catatan': catatan, 'status': 1 if status == 'setuju' else 0, 'status_aktif': 1, '_role': role})
        round_key = 'status_approval_realisasi' if laporan or spec is REIMBURSE else 'status_approval_pengajuan'
        if status == 'tolak':
            flow.update(active=None, progress=[])
            r[round_key] = 2
            if laporan:  # the report goes back to its employee, to be filed again
                r.update(status_pengajuan=0, status_pertanggungjawaban=0,
                         status_approval='Laporan ditolak oleh %s, perbaiki laporan' % self.roles[role])
            else:
                r.update(status_pengajuan=2, status_approval='Ditolak oleh %s' % self.roles[role])
            return '%s %s ditolak' % (spec['label'], r['nomor_pengajuan']), None
        flow['approved'].append(role)
        rest = flow['all'][flow['all'].index(role) + 1:]
        flow.update(active=rest[0] if rest else None, progress=rest)
        if rest:
            r.update(status_pengajuan=1, status_approval=self.waiting_text(rest[0], laporan))
            return '%s %s disetujui, diteruskan ke %s' % (spec['label'], r['nomor_pengajuan'], self.roles[rest[0]]), None
        r[round_key] = 1
        if laporan:
            r.update(status_pengajuan=2, status_pertanggungjawaban=2, status_approval='Selesai')
            return 'Laporan kasbon %s disetujui, kasbon selesai' % r['nomor_pengajuan'], None
        # The last role approved: finance (outside the app) pays out.
        r.update(status_pencairan=1, tgl_pencairan=today())
        if spec is KASBON:
            r.update(status_pengajuan=0, status_approval='Dana dicairkan, menunggu laporan')
        else:
            r.update(status_pengajuan=2, status_approval='Disetujui, dana dicairkan')
        return '%s %s disetujui dan dana dicairkan' % (spec['label'], r['nomor_pengajuan']), None

    # ---- kasbon only ----
    def can_store(self, u, q, b):
        for r in self.records['kasbon'].values():
            if r['id_pegawai'] == u['id_pegawai'] and self.stage(KASBON, r) == 'laporan':
                raise Fail('Kasbon %s belum selesai dilaporkan, selesaikan dulu laporannya' % r['nomor_pengajuan'])
        return 'Kasbon dapat diajukan', None

    def cancel(self, u, q, b, rid):
        r = self.find(KASBON, rid, u)
        if r['status_pencairan'] == 1:
            raise Fail('Kasbon yang sudah dicairkan tidak dapat dibatalkan')
        if r['status_pengajuan'] in (2, 3):
            raise Fail('Kasbon ini sudah selesai')
        catatan = text(b, 'catatan', 'Catatan')
        r['approval'].update(active=None, progress=[])
        r.update(status_pengajuan=3, status_approval='Dibatalkan: %s' % catatan)
        return 'Kasbon %s dibatalkan' % r['nomor_pengajuan'], public(r)

    def extend(self, u, q, b, rid):
        r = self.find(KASBON, rid, u)
        if self.stage(KASBON, r) == 'selesai':
            raise Fail('Kasbon ini sudah selesai')
        selesai = parse_date(b.get('tgl_selesai'), 'Tanggal selesai')
        if selesai < dt.date.fromisoformat(r['tgl_mulai']):
            raise Fail('Tanggal selesai tidak boleh sebelum tanggal mulai (%s)' % r['tgl_mulai'])
        r.update(tgl_selesai=selesai.isoformat(), tgl_totalan=selesai.isoformat())
        return 'Tanggal selesai kasbon %s menjadi %s' % (r['nomor_pengajuan'], r['tgl_selesai']), None

    def laporan(self, u, q, b, rid):
        r = self.find(KASBON, rid, u)
        if self.stage(KASBON, r) != 'laporan':
            raise Fail('Kasbon ini sudah selesai' if self.stage(KASBON, r) == 'selesai' else 'Kasbon belum dicairkan')
        if r['status_pengajuan'] != 0:
            raise Fail('Laporan kasbon ini sudah dikirim dan menunggu persetujuan')
        items = self.apply_items(LAPORAN, r['rincian_realisasi'], b)
        if not items:
            raise Fail('Rincian realisasi wajib diisi')
        flow = r['approval']
        for n in r['catatan_approval_realisasi']:
            n['status_aktif'] = 0
        flow.update(active=flow['all'][0], approved=[], progress=list(flow['all']))
        total = sum(it['total'] for it in items)
        r.update(rincian_realisasi=items, nominal_realisasi=total, nominal_selisih=r['nominal_pencairan'] - total,
                 status_pengajuan=1, status_pertanggungjawaban=1, status_approval_realisasi=0,
                 status_approval=self.waiting_text(flow['all'][0], True))
        return 'Laporan kasbon %s terkirim' % r['nomor_pengajuan'], None


def first(q, key):
    values = q.get(key) or q.get(key + '[]') or ['']
    return values[0].strip()


def by_date(rows, q):
    """Newest first, within tgl_mulai..tgl_selesai on tgl_pengajuan (each bound optional)."""
    lo = parse_date(first(q, 'tgl_mulai'), 'tgl_mulai').isoformat() if first(q, 'tgl_mulai') else ''
    hi = parse_date(first(q, 'tgl_selesai'), 'tgl_selesai').isoformat() if first(q, 'tgl_selesai') else '9999'
    rows = [r for r in rows if lo <= r['tgl_pengajuan'] <= hi]
    return sorted(rows, key=lambda r: (r['tgl_pengajuan'], r.get('id_pengajuan_kasbon') or r.get('id_pengajuan_reimburse')),
                  reverse=True)


def page_of(message, rows, q):
    page = int(first(q, 'page')) if first(q, 'page').isdigit() and int(first(q, 'page')) > 0 else 1
    total_page = max(1, math.ceil(len(rows) / PAGE_SIZE))
    props = {'page': page, 'total': len(rows), 'total_page': total_page, 'page_size': PAGE_SIZE,
             'has_more_pages': page < total_page}
    return message, [public(r) for r in rows[(page - 1) * PAGE_SIZE:page * PAGE_SIZE]], props


def routes(s):
    """(method, path pattern, handler(user, query, body, *groups), needs token, answers a list)"""
    def detail(spec):
        return lambda u, q, b, rid: ('Detail %s' % spec['label'].lower(), public(s.find(spec, rid, u, owner_only=False)))
    return [
        ('POST', 'login', s.login, False, False),
        ('POST', 'forgot-password', s.forgot, False, False),
        ('POST', 'verify-otp', s.verify_otp, False, False),
        ('POST', 'reset-password', s.reset_password, False, False),
        ('POST', 'change-password', s.change_password, True, False),
        ('GET', 'user', s.get_user, True, False),
        ('PUT', 'user', s.put_user, True, False),
        ('GET', 'approval', s.get_approval, True, True),
        ('POST', 'token', s.save_token, True, False),
        ('GET', 'kasbon/resource', s.resource, True, False),
        ('GET', 'kasbon/store', s.can_store, True, False),
        ('GET', r'kategori/pengajuan/(\d+)', s.get_kategori, True, False),
        ('GET', r'kasbon/approval/(\d+)', lambda u, q, b, i: s.list_approval(KASBON, u, i, q), True, True),
        ('POST', r'kasbon/approval/(\d+)', lambda u, q, b, i: s.act(KASBON, u, i, b), True, False),
        ('GET', r'reimburse/approval/(\d+)', lambda u, q, b, i: s.list_approval(REIMBURSE, u, i, q), True, True),
        ('POST', r'reimburse/approval/(\d+)', lambda u, q, b, i: s.act(REIMBURSE, u, i, b), True, False),
        ('GET', 'kasbon', lambda u, q, b: s.list_mine(KASBON, u, q), True, True),
        ('POST', 'kasbon', lambda u, q, b: s.create(KASBON, u, b), True, False),
        ('GET', r'kasbon/(\d+)', detail(KASBON), True, False),
        ('PUT', r'kasbon/(\d+)', lambda u, q, b, i: s.update(KASBON, u, i, b), True, False),
        ('POST', r'kasbon/(\d+)/cancel', s.cancel, True, False),
        ('POST', r'kasbon/(\d+)/extend', s.extend, True, False),
        ('POST', r'kasbon/(\d+)/laporan', s.laporan, True, False),
        ('GET', 'reimburse', lambda u, q, b: s.list_mine(REIMBURSE, u, q), True, True),
        ('POST', 'reimburse', lambda u, q, b: s.create(REIMBURSE, u, b), True, False),
        ('GET', r'reimburse/(\d+)', detail(REIMBURSE), True, False),
        ('PUT', r'reimburse/(\d+)', lambda u, q, b, i: s.update(REIMBURSE, u, i, b), True, False),
    ]


class Handler(BaseHTTPRequestHandler):
    store = None
    table = []

    def do_GET(self):
        self.answer('GET')

    def do_POST(self):
        self.answer('POST')

    def do_PUT(self):
        self.answer('PUT')

    def answer(self, method):
        url = urlsplit(self.path)
        path = url.path[len('/api/v1/'):].strip('/') if url.path.startswith('/api/v1/') else None
        route = next(((r, m) for r in self.table if r[0] == method and path is not None
                      for m in [re.fullmatch(r[1], path)] if m), None)
        multi = bool(route and route[0][4])
        try:
            if route is None:
                raise Fail('Rute tidak dikenal: %s %s' % (method, url.path))
            (_, _, handler, needs_token, _), match = route
            raw = self.rfile.read(int(self.headers.get('Content-Length') or 0)).decode('utf-8')
            if 'json' in (self.headers.get('Content-Type') or ''):
                try:
                    body = json.loads(raw) if raw.strip() else {}
                except ValueError:
                    raise Fail('Body JSON tidak valid')
            else:
                body = {k: v[0] for k, v in parse_qs(raw, keep_blank_values=True).items()}
            if not isinstance(body, list if path.endswith('/laporan') else dict):
                raise Fail('Body harus %s JSON' % ('array' if path.endswith('/laporan') else 'objek'))
            with LOCK:
                user = self.store.auth(self.headers.get('Authorization')) if needs_token else None
                result = handler(user, parse_qs(url.query), body, *match.groups())
            reply = {'success': True, 'message': result[0], 'data': result[1]}
            if len(result) > 2:
                reply['properties'] = result[2]
        except Fail as e:
            reply = {'success': False, 'message': str(e), 'data': [] if multi else None}
        except Exception as e:  # a fault of the stand-in: still HTTP 200, so the app shows it
            traceback.print_exc()
            reply = {'success': False, 'message': 'Kesalahan server: %s' % e, 'data': [] if multi else None}
        log('%s %s -> %s: %s' % (method, self.path, 'ok' if reply['success'] else 'GAGAL', reply['message']))
        data = json.dumps(reply).encode('utf-8')
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, *args):
        pass  # answer() logs each call


def main():
    parser = argparse.ArgumentParser(description='Stand-in for the app\'s REST server')
    parser.add_argument('--port', type=int, default=8080)
    parser.add_argument('--seed', default=os.path.join(os.path.dirname(os.path.abspath(__file__)), 'seed.json'))
    args = parser.parse_args()
    with open(args.seed, encoding='utf-8') as f:
        Handler.store = Store(json.load(f))
    Handler.table = routes(Handler.store)
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    log('API stand-in on http://127.0.0.1:%d/api/v1/ (seed %s); run the app with -Duangsaku.api.url=http://127.0.0.1:%d'
        % (args.port, args.seed, args.port))
    for p in Handler.store.pegawai.values():
        roles = ', '.join(Handler.store.roles[r] for r in p['approval']) or 'no approval role'
        log('  %s / %s  (%s; %s)' % (p['email'], p['password'], p['nama_pegawai'], roles))
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    sys.exit(main())
