/*
 * Stand-in for the portal host: starts embedded Tomcat on 127.0.0.1 with the pages' webapp at the
 * root context, and adds the two host entries that the pages use: "webacc", which runs the page
 * named by merge=Module.Page, and the object selector's footer include.
 */
package host;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;

import com.novell.webaccess.common.JSPConduit;

public class PortalHost
{
	private final Tomcat tomcat = new Tomcat();

	/** Starts the host on the port given (0 for a free one). */
	public PortalHost( int port ) throws IOException, LifecycleException
	{
		tomcat.setBaseDir( Files.createTempDirectory( "portal-host" ).toString() );
		tomcat.setHostname( "127.0.0.1" );
		tomcat.setPort( port );
		tomcat.getConnector().setProperty( "address", "127.0.0.1" );
		Context context = tomcat.addWebapp( "", new File( "src/main/webapp" ).getAbsolutePath() );
		// The pages use no tag libraries, so the class path's jars need no scan.
		( (StandardJarScanner) context.getJarScanner() ).setScanClassPath( false );
		Tomcat.addServlet( context, "webacc", new Webacc() );
		context.addServletMappingDecoded( "/webacc", "webacc" );
		Tomcat.addServlet( context, "osFooter", new ObjectSelectorFooter() );
		context.addServletMappingDecoded( "/modules/dev/OSFooter_inc.jsp", "osFooter" );
		tomcat.start();
	}

	public int getPort()
	{
		return tomcat.getConnector().getLocalPort();
	}

	public void stop() throws LifecycleException
	{
		tomcat.stop();
		tomcat.destroy();
	}

	public static void main( String[] args ) throws Exception
	{
		String port = args.length > 0 ? args[0] : System.getProperty( "port", "8080" );
		PortalHost host = new PortalHost( Integer.parseInt( port ) );
		System.out.println( "Serving on http://127.0.0.1:" + host.getPort() + "/webacc" );
		host.tomcat.getServer().await();
	}

	/** The host's entry: runs page Module/Page.jsp for merge=Module.Page. */
	static class Webacc extends HttpServlet
	{
		@Override
		protected void service( HttpServletRequest request, HttpServletResponse response )
			throws ServletException, IOException
		{
			request.setCharacterEncoding( "ISO-8859-1" );
			String merge = request.getParameter( "merge" );
			if ( merge == null || merge.indexOf( '.' ) < 0 )
			{
				response.sendError( HttpServletResponse.SC_NOT_FOUND, "No page named: webacc needs merge=Module.Page" );
				return;
			}
			String page = merge.replaceFirst( "\\.", "/" ) + ".jsp";
			request.getRequestDispatcher( JSPConduit.getJSPConduit( request ).getPath( page ) ).forward( request, response );
		}
	}

	/**
	 * The object selector's support script: asks for the object's name and hands it to the named
	 * callback, then runs the panel's onload again, as the real selector's return would.
	 */
	static class ObjectSelectorFooter extends HttpServlet
	{
		@Override
		protected void service( HttpServletRequest request, HttpServletResponse response ) throws IOException
		{
			response.getWriter().write( "<SCRIPT language=\"JavaScript\">\n"
				+ "function returnFromOS() {}\n"
				+ "function launchObjectSelector( sTypeFilter, sControl, sCallBack )\n{\n"
				+ "\tvar sName = prompt( sTypeFilter, \"\" );\n"
				+ "\tif (null != sName) window[sCallBack]( getMainBAndRForm().elements[sControl], sName );\n"
				+ "\tif (document.body.onload) document.body.onload();\n}\n"
				+ "</SCRIPT>\n" );
		}
	}
}
