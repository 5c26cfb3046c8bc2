package com.draradex.r2s_Radio.bib.playlist;

import com.draradex.r2s_Radio.bib.util.RadioLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PlaylistLoader
{
    /**
     * Entries are stored exactly as written in the playlist and are not resolved against any
     * folder.
     */
    List<String> mp3Files;
    
    List<URL> streamUrls;
    
    int currentIndex;
    
    public PlaylistLoader(File playlistFile)
    {
        mp3Files = new ArrayList<String>();
        streamUrls = new ArrayList<URL>();
        BufferedReader bufferReader = null;
  
        try
        {
            bufferReader = new BufferedReader(new FileReader(playlistFile));
            String line;
            
            while ( (line = bufferReader.readLine()) != null)
            {
                if ( (line.startsWith("http://"))
                        || (line.startsWith("https://")) )
                {
                    addStreamUrl(line);
                    continue;
                }
                if (line.endsWith(".mp3"))
                {
                    addMp3File(line);
                }
            }
        } catch (IOException e)
        {
            // On a read error the lists keep the lines read so far, and the constructor still
            // finishes by setting currentIndex.
            RadioLog.error("error : reading the file : " + playlistFile);
        }
        finally
        {
            if (bufferReader != null)
            {
                try
                {
                    bufferReader.close();
                }
                catch (IOException e)
                {
                    RadioLog.error("error : closing the file : " + playlistFile);
                }
            }
        }
         // -1 makes the first nextSong() call step to index 0.
         this.currentIndex = -1;
    }

    public PlaylistLoader(URL playlistUrl)
    {
        this.streamUrls = new ArrayList();
        
      BufferedReader bufferReader = null;
      String line = null;
      try
      {
          // openStream() opens the connection; if it fails, a warning is logged and the
          // constructor returns with streamUrls empty.
          bufferReader = new BufferedReader(new InputStreamReader(playlistUrl.openStream()));
      }
      catch (MalformedURLException e)
      {
       RadioLog.warn("MalFormedUrlExpection : " +  e);
       return;
      }
      catch (IOException e)
      {
        RadioLog.warn("Maybe wrong input : " + e);
        return;
      }
      try
      {
          while ((line = bufferReader.readLine()) != null)
          {
            if ((line.startsWith("http://")) || (line.startsWith("https://")))
            {
              addStreamUrl(line);
              continue;
            }
          }
          bufferReader.close();
      } catch (IOException e) {
        RadioLog.error("something went wrong with the  I/O : " + line);
        // Errors from close are ignored here because the read error has already been logged.
        try { bufferReader.close(); } catch (IOException closeError) { }
      }
    }
    
    /**
     * Checks for null and the scheme again, so the rule holds for any caller. A string that the
     * URL constructor rejects is logged and skipped.
     */
    private void addStreamUrl(String url)
    {
        if (url == null) {
            return;
        }
        if ( (url.startsWith("http://"))
                || (url.startsWith("https://")) )
        {
            try
            {
                RadioLog.infoIfEnabled("adding URL : " + url);
                this.streamUrls.add(new URL(url));

            } catch (MalformedURLException e)
            {
                RadioLog.warn("bad URL : " + url);
            }
        }
    }
    
    private void addMp3File(String line)
    {
        if (line == null) {
            return;
        }
        
        if (line.endsWith(".mp3"))
        {
            RadioLog.infoIfEnabled("mp3 adding : " + line);
            this.mp3Files.add(line);
        }
    }

    /**
     * Returns the internal list itself, so any change the caller makes also affects this loader.
     */
    public List<String> getMp3Files()
    {
        return this.mp3Files;
    }
    
    public List<URL> getStreamUrls()
    {
        return this.streamUrls;
    }
    
    /**
     * With three mp3 entries, successive calls return indexes 0, 1, 2 and then 0 again. With an
     * empty list the index resets to 0 and get(0) throws IndexOutOfBoundsException.
     */
    public String nextSong()
    {
        this.currentIndex += 1;
        
        if (this.mp3Files.size() <= this.currentIndex) {
            this.currentIndex = 0;
        }
        return this.mp3Files.get(this.currentIndex);
    }
}
