/*
 * Stand-in for the auction app's backend: the API under /api/, the Socket.IO server and the files
 * whose URLs it hands out, all on one local origin. It is not the real backend; it answers from
 * data.json and keeps what devices send in memory.
 * Start: node server.js [port]   (or PORT=...; default 8080, listens on 127.0.0.1 only)
 */
const http = require('http');
const zlib = require('zlib');
const crypto = require('crypto');
const data = require('./data.json');

const port = Number(process.argv[2] || process.env.PORT || 8080);
const records = {}; // device id -> what it sent (token, lbsstr)

// A solid-colour PNG built with zlib: signature, IHDR, one IDAT, IEND.
function makePng(w, h, rgb) {
    const chunk = (type, body) => {
        const len = Buffer.alloc(4);
        len.writeUInt32BE(body.length);
        const td = Buffer.concat([Buffer.from(type), body]);
        const crc = Buffer.alloc(4);
        crc.writeUInt32BE(zlib.crc32(td));
        return Buffer.concat([len, td, crc]);
    };
    const ihdr = Buffer.alloc(13);
    ihdr.writeUInt32BE(w, 0);
    ihdr.writeUInt32BE(h, 4);
    ihdr[8] = 8; // bit depth
    ihdr[9] = 2; // colour type RGB
    const row = Buffer.concat([Buffer.from([0]), Buffer.alloc(w * 3).map((_, i) => rgb[i % 3])]);
    const raw = Buffer.concat(Array(h).fill(row));
    return Buffer.concat([Buffer.from([137, 80, 78, 71, 13, 10, 26, 10]), chunk('IHDR', ihdr),
        chunk('IDAT', zlib.deflateSync(raw)), chunk('IEND', Buffer.alloc(0))]);
}

// A zip-like blob: a local-header signature up front and an empty end-of-central-directory at the end.
function makeApk(size) {
    const b = Buffer.alloc(Math.max(size, 26));
    b.write('PK\x03\x04', 0, 'latin1');
    b.write('PK\x05\x06', b.length - 22, 'latin1');
    return b;
}

const img = data.startImage;
const files = {
    '/files/start.png': { type: 'image/png', body: makePng(img.width, img.height, img.rgb) },
    '/files/app.apk': { type: 'application/vnd.android.package-archive', body: makeApk(data.version.apkSize) }
};
const apkMd5 = crypto.createHash('md5').update(files['/files/app.apk'].body).digest('hex');

// Numeric comparison of dotted versions: "1.5.9" < "1.5.11".
function versionLower(a, b) {
    const pa = String(a || '0').split('.').map(Number), pb = String(b).split('.').map(Number);
    for (let i = 0; i < Math.max(pa.length, pb.length); i++) {
        const x = pa[i] || 0, y = pb[i] || 0;
        if (x !== y) return x < y;
    }
    return false;
}

function send(res, status, code, msg, localData = {}, headers) {
    const body = JSON.stringify({ state: { code, msg }, data: { localData } });
    res.writeHead(status, Object.assign({ 'Content-Type': 'application/json; charset=utf-8',
        'Content-Length': Buffer.byteLength(body) }, headers));
    res.end(body);
}

function refuse(res, log, code, msg) {
    send(res, 200, code, msg);
    log('refused: ' + msg);
}

// MD5 over the sorted parameters and a key, as both order strings carry it.
function sign(p, key) {
    const text = Object.keys(p).sort().map(k => k + '=' + p[k]).join('&') + '&key=' + key;
    return crypto.createHash('md5').update(text).digest('hex').toUpperCase();
}

// Alipay app order string.
function alipayOrder(orderId, amount) {
    const p = {
        app_id: data.alipay.appId, charset: 'utf-8', method: 'alipay.trade.app.pay', sign_type: 'MD5',
        timestamp: new Date().toISOString().replace('T', ' ').slice(0, 19), version: '1.0',
        biz_content: JSON.stringify({ out_trade_no: orderId, total_amount: amount, subject: data.alipay.subject, product_code: 'QUICK_MSECURITY_PAY' })
    };
    return Object.keys(p).sort().map(k => k + '=' + encodeURIComponent(p[k])).join('&') + '&sign=' + sign(p, data.alipay.appId);
}

// WeChat app pay request as PayHelper.wechatPay reads it, signed MD5 with the API key.
function wechatOrder(orderId) {
    const p = {
        appid: data.wechat.appId, partnerid: data.wechat.partnerId, prepayid: 'wx' + orderId,
        package: 'Sign=WXPay', noncestr: crypto.randomBytes(16).toString('hex'),
        timestamp: Math.floor(Date.now() / 1000)
    };
    p.sign = sign(p, data.wechat.apiKey);
    return JSON.stringify(p);
}

function record(req, res, field, body, log) {
    const value = body[field];
    if (!value) return refuse(res, log, 1001, 'missing ' + field);
    const dev = req.headers['hst-devicemac'] || 'unknown';
    (records[dev] = records[dev] || {})[field] = value;
    send(res, 200, 0, '', {});
    log('recorded ' + field + '=' + value + ' for device ' + dev);
}

const routes = {
    'GET /api/foundation/doStartUpV1': (req, res, body, q, log) => {
        const origin = 'http://' + (req.headers.host || '127.0.0.1:' + port);
        const v = data.version, clientVersion = req.headers['hst-version'];
        const isUpdate = versionLower(clientVersion, v.latest) ? 1 : 0;
        const token = crypto.randomBytes(12).toString('hex');
        send(res, 200, 0, '', {
            versionCheck: { version: v.latest, title: v.title, contents: v.contents, isUpdate, isForce: v.isForce,
                downloadUrl: origin + '/files/app.apk', md5: apkMd5 },
            appCfg: { startImgUrl: origin + '/files/start.png', lbs: data.lbs },
            NavBarDomainWhiteList: data.navBarDomainWhiteList,
            cookieDomain: data.cookieDomain,
            startTime: Date.now()
        }, { 'Set-Cookie': 'HST-TOKEN=' + token + '; path=/' });
        log('start-up config (client ' + clientVersion + ', latest ' + v.latest + ', isUpdate ' + isUpdate + '), cookie HST-TOKEN=' + token);
    },
    'POST /api/user/setPushTokenV1': (req, res, body, q, log) => record(req, res, 'token', body, log),
    'POST /api/user/setLbsV1': (req, res, body, q, log) => record(req, res, 'lbsstr', body, log),
    'GET /api/user/records': (req, res, body, q, log) => {
        const dev = q.get('device');
        if (!dev) return refuse(res, log, 1001, 'missing device');
        send(res, 200, 0, '', records[dev] || {});
        log('records of device ' + dev);
    },
    'POST /api/order/create': (req, res, body, q, log) => {
        const orderId = Date.now() + crypto.randomBytes(3).toString('hex');
        const payType = String(body.payType);
        const amount = body.amount || '0.01';
        let payInfo;
        if (payType === '1') payInfo = alipayOrder(orderId, amount);
        else if (payType === '2') payInfo = wechatOrder(orderId);
        else return refuse(res, log, 1002, 'unsupported');
        send(res, 200, 0, '', { orderId, payType: Number(payType), payInfo });
        log('order ' + orderId + ' payType ' + payType + ' amount ' + amount);
    },
    'POST /api/socket/msg': (req, res, body, q, log) => {
        if (!body.msg) return refuse(res, log, 1001, 'missing msg');
        const text = typeof body.msg === 'string' ? body.msg : JSON.stringify(body.msg);
        const sockets = Object.values(io.sockets.connected);
        sockets.forEach(s => s.emit('msg', text));
        send(res, 200, 0, '', { clients: sockets.length });
        log('relayed msg to ' + sockets.length + ' client(s): ' + text);
    },
    'GET /': (req, res, body, q, log) => {
        const html = '<!DOCTYPE html><html><head><meta charset="utf-8"><title>拍卖 (local stand-in)</title></head>' +
            '<body><h1>Auction page stand-in</h1><p>This local page stands in for the auction web site.</p></body></html>';
        res.writeHead(200, { 'Content-Type': 'text/html; charset=utf-8', 'Content-Length': Buffer.byteLength(html) });
        res.end(html);
        log('page');
    }
};

function parseBody(req, raw) {
    if (!raw) return {};
    if ((req.headers['content-type'] || '').includes('json')) {
        try { return JSON.parse(raw) || {}; } catch (e) { return {}; }
    }
    return Object.fromEntries(new URLSearchParams(raw));
}

const server = http.createServer((req, res) => {
    const url = new URL(req.url, 'http://localhost');
    const log = what => console.log(req.method + ' ' + url.pathname + ' -> ' + what);
    const chunks = [];
    req.on('data', c => chunks.push(c));
    req.on('end', () => {
        const file = req.method === 'GET' && files[url.pathname];
        if (file) {
            res.writeHead(200, { 'Content-Type': file.type, 'Content-Length': file.body.length });
            res.end(file.body);
            return log('file ' + file.body.length + ' bytes');
        }
        const route = routes[req.method + ' ' + url.pathname];
        if (!route) {
            send(res, 404, 404, 'not found: ' + url.pathname);
            return log('404 not found');
        }
        route(req, res, parseBody(req, Buffer.concat(chunks).toString()), url.searchParams, log);
    });
});

const io = require('socket.io')(server);
io.on('connection', s => {
    console.log('SOCKET connect ' + s.id);
    s.on('disconnect', why => console.log('SOCKET disconnect ' + s.id + ' (' + why + ')'));
});

server.listen(port, '127.0.0.1', () => console.log('backend stand-in on http://127.0.0.1:' + port));
