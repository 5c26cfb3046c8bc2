# The sound card's clock for the ALSA file sink (asound.conf pipes each opened line's PCM here): writes it to
# $R2S_AUDIO_OUT, or the next free <file>.0001, <file>.0002, ... when taken, no faster than the line plays it
# (rate, channels, bits per sample: ALSA's %r %c %b), so the line's writes block as on a sound card.
import fcntl, os, sys, time
rate = int(sys.argv[1]) * int(sys.argv[2]) * int(sys.argv[3]) / 8
name = out = os.environ.get("R2S_AUDIO_OUT", "/tmp/r2s-audio.raw")
for i in range(1, 10000):
    try: f = open(out, "xb", 0); break
    except FileExistsError: out = "%s.%04d" % (name, i)
small, t = 0, 0
for b in iter(lambda: os.read(0, 4096 if small else 1 << 16), b""):
    if not small:  # the pipe holds 64 KiB (0.37 s at 44.1 kHz stereo) ahead of the card: one page once emptied
        try: small = fcntl.fcntl(0, fcntl.F_SETPIPE_SZ, 4096)
        except OSError: pass
    for i in range(0, len(b), 4096):
        f.write(b[i:i + 4096])
        now = time.monotonic()
        t = max(t, now - .05) + len(b[i:i + 4096]) / rate  # over 50 ms late: the line ran dry (paused)
        if t > now: time.sleep(t - now)
