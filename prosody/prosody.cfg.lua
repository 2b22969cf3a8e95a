-- The chat server for development and the tests: Debian's prosody, plain (unencrypted) XMPP on
-- this machine. start.sh runs it with PROSODY_DIR (its data, pid and log) and PROSODY_PORT set.
-- The back-end replacement makes each user's account with prosodyctl as it registers the user.

run_as_root = true
pidfile = ENV_PROSODY_DIR .. "/prosody.pid"
data_path = ENV_PROSODY_DIR .. "/data"
certificates = ENV_PROSODY_DIR
log = { { levels = { min = "info" }, to = "file", filename = ENV_PROSODY_DIR .. "/prosody.log" } }

interfaces = { "127.0.0.1" }
c2s_ports = { tonumber(ENV_PROSODY_PORT) }
c2s_direct_tls_ports = { }
legacy_ssl_ports = { }
http_ports = { }
https_ports = { }

modules_enabled = {
    "roster"; "saslauth"; "disco"; "ping"; "lastactivity"; "smacks"; "offline"; "posix";
}
modules_disabled = { "s2s" }

c2s_require_encryption = false
allow_unencrypted_plain_auth = true
authentication = "internal_plain"

VirtualHost "localhost"

Component "conference.localhost" "muc"
