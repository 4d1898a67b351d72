/*
 * Writes JavaScript for the BAndR banner frame from request state held on a JSPConduit. On the
 * server, initializeBannerPanel's body is filled with literal assignments into the global
 * aBAndR_BannerData. These cover the header size, the banner text, a show-help flag, and fields
 * for at most two header rows. On the client, updateCaption compares new data with that global
 * using bannerDataEqual. Only when they differ does it reset every banner form field, copy each
 * key into the element of the same name, and submit the form.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

public class BAndRBanner_js_jsp extends HttpJspBase 
{
	static private Vector	includes;

	public List getIncludes()
	{
		return includes;
	}

	/**
	 * This turns a row count into an int that is always safe to print into script. Surrounding
	 * spaces are trimmed, so " 2 " gives 2. Text that does not parse, such as "abc", gives 0. A
	 * null value becomes "null" through String.valueOf and also gives 0. A negative value such as
	 * "-1" passes through unchanged.
	 */
	private static int toRowCount( String value )
	{
		try
		{
			return Integer.parseInt( String.valueOf( value ).trim() );
		}
		catch( NumberFormatException e )
		{
			return 0;
		}
	}

	public void _jspService(
		HttpServletRequest request, 
		HttpServletResponse response)
		throws java.io.IOException, ServletException
	{

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;


		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

      out.write("\n");
 JSPConduit c = JSPConduit.getJSPConduit(request);

      out.write(" \nvar\taBAndR_BannerData = null;\n\n\n\n");
      // The key counts of the two arrays are compared first, so an extra key on either side makes
      // them unequal. Each key of aData1 must then pass isDefined in aData2 and match after both
      // values are turned into strings and lower-cased. For example, "True" equals "true".
      out.write(" \nfunction bannerDataEqual(\n\taData1,\t");
      out.write(" \n\taData2)\t");
      out.write(" \n{\n\tvar\tc1;\n\tvar\tc2;\n\tvar\ti;\n\n\t\n\t");
      out.write(" \n\tc1 = 0; for (i in aData1) c1 += 1;\n\tc2 = 0; for (i in aData2) c2 += 1;\n\tif (c1 != c2)\n\t{\n\t\t");
      out.write(" \n\t\treturn( false );\n\t} ");
      out.write(" \t\n\tfor (i in aData1)\n\t{\n\t\t");
      out.write(" \n\t\tif ((!(isDefined( aData2[i] ))) ||\n\t\t\t(String( aData1[i] ).toLowerCase() != String( aData2[i] ).toLowerCase()))\n\t\t{\n\t\t\t");
      out.write(" \n\t\t\treturn( false );\n\t\t} ");
      out.write(" \n\t} ");
      out.write(" \n\treturn( true );\n} ");
      out.write(" \nfunction initializeBannerPanel()\n{\n\t");
      out.write(" \n\taBAndR_BannerData = new Array();\n\t\n\t");

	// When BAndR_Header_Size is not defined, numRows falls back to "0", so the header size and the
	// row loop have a value to read.
	if( c.def( "BAndR_Header_Size" ) )
		c.set( "numRows", c.var( "BAndR_Header_Size" ) );
	else
		c.set( "numRows", "0" );

      out.write("\n\taBAndR_BannerData[\"BAndR_Header_Size\"] = ");
      // The count is printed through toRowCount, so a non-numeric header size such as "x" comes
      // out as 0 and the script stays valid.
      out.print(toRowCount( c.var( "numRows" ) ));
      out.write(";\n\t\n\t");

	// The banner text is written only when it is non-empty. It passes through JSPConduit.toScript
	// before being placed between double quotes.
	if( !"".equals( c.var( "BAndR_Banner_Text" ) ) )
	{
      out.write("\n\t\taBAndR_BannerData[\"BAndR_Banner_Text\"] = \"");
      out.print(JSPConduit.toScript( c.var( "BAndR_Banner_Text" ) ));
      out.write("\";\n\t");
}
	// The help flag is set when the value matches either c.var("true") or the literal "true".
	// Otherwise the key is left out of the array.
	if( c.var( "true" ).equals( c.var( "BAndR_Banner_ShowHelp" ) ) || 
		"true".equals( c.var( "BAndR_Banner_ShowHelp" ) ) )
	{
      out.write("\n\t\taBAndR_BannerData[\"BAndR_Banner_ShowHelp\"] = true;\n\t");
}
	c.set( "i", "0" );
	// Besides numRows, the loop is capped by the literal 2, which matches the _0 and _1 header
	// fields that updateCaption resets.
	while( c.lt( c.var( "i" ), c.var( "numRows" ) ) && c.lt( c.var( "i" ), "2" ) )
	{
		// There are two steps. First, c.plus combines the field prefix with i to form a key name.
		// Then c.var is applied twice, so the value stored under that built name is read. The name
		// itself is printed later as the array key.
		c.set( "bigName", c.plus( "BAndR_Header_Big_", c.var( "i" ) ) );
		c.set( "bigNameV", c.var( c.var( "bigName" ) ) );
		c.set( "boldName", c.plus( "BAndR_Header_Bold_", c.var( "i" ) ) );
		c.set( "boldNameV", c.var( c.var( "boldName" ) ) );
		c.set( "centerName", c.plus( "BAndR_Header_Center_", c.var( "i" ) ) );
		c.set( "centerNameV", c.var( c.var( "centerName" ) ) );
		c.set( "iconName", c.plus( "BAndR_Header_Icon_", c.var( "i" ) ) );
		c.set( "iconNameV", c.var( c.var( "iconName" ) ) );
		c.set( "itemName", c.plus( "BAndR_Header_Item_", c.var( "i" ) ) );
		c.set( "itemNameV", c.var( c.var( "itemName" ) ) );
		c.set( "typeName", c.plus( "BAndR_Header_Type_", c.var( "i" ) ) );
		c.set( "typeNameV", c.var( c.var( "typeName" ) ) );
		c.set( "unknownName", c.plus( "BAndR_Header_Unknown_", c.var( "i" ) ) );
		c.set( "unknownNameV", c.var( c.var( "unknownName" ) ) );

		// The big, bold and center flags are left out when their value matches either
		// c.var("false") or the literal "false". An empty value is therefore still written as an
		// empty string.
		if( !c.var( "false" ).equals( c.var( "bigNameV" ) ) && !"false".equals( c.var( "bigNameV" ) ) )
		{
      out.write(" aBAndR_BannerData[\"");
      out.print(c.var( "bigName" ));
      out.write("\"]     = \"");
      out.print(JSPConduit.toScript( c.var( "bigNameV" ) ));
      out.write("\";");
}
		if( !c.var( "false" ).equals( c.var( "boldNameV" ) ) && !"false".equals( c.var( "boldNameV" ) ) )
		{
      out.write(" aBAndR_BannerData[\"");
      out.print(c.var( "boldName" ));
      out.write("\"]    = \"");
      out.print(JSPConduit.toScript( c.var( "boldNameV" ) ));
      out.write("\";");
}
		if( !c.var( "false" ).equals( c.var( "centerNameV" ) ) && !"false".equals( c.var( "centerNameV" ) ) )
		{
      out.write(" aBAndR_BannerData[\"");
      out.print(c.var( "centerName" ));
      out.write("\"]  = \"");
      out.print(JSPConduit.toScript( c.var( "centerNameV" ) ));
      out.write("\";");
}
		// Icon, item, type and unknown values are written only when non-empty. Unlike the three
		// flags, they are never compared with "false".
		if( !"".equals( c.var( "iconNameV" ) ) )
		{
      out.write("                                    aBAndR_BannerData[\"");
      out.print(c.var( "iconName" ));
      out.write("\"]    = \"");
      out.print(JSPConduit.toScript( c.var( "iconNameV" ) ));
      out.write("\";");
}
		if( !"".equals( c.var( "itemNameV" ) ) )
		{
      out.write("                                    aBAndR_BannerData[\"");
      out.print(c.var( "itemName" ));
      out.write("\"]    = \"");
      out.print(JSPConduit.toScript( c.var( "itemNameV" ) ));
      out.write("\";");
}
		if( !"".equals( c.var( "typeNameV" ) ) )
		{
      out.write("                                    aBAndR_BannerData[\"");
      out.print(c.var( "typeName" ));
      out.write("\"]    = \"");
      out.print(JSPConduit.toScript( c.var( "typeNameV" ) ));
      out.write("\";");
}
		if( !"".equals( c.var( "unknownNameV" ) ) )
		{
      out.write("                                    aBAndR_BannerData[\"");
      out.print(c.var( "unknownName" ));
      out.write("\"] = \"");
      out.print(JSPConduit.toScript( c.var( "unknownNameV" ) ));
      out.write("\";");
}

		// Applying c.inc to i at the end of each pass is what moves the loop toward its bounds.
		c.inc( "i" );
	}
      // Once the array is filled, the parent window is told that BAndR_BannerFrame has loaded.
      out.write(" \n\tparent.window.frameLoaded( \"BAndR_BannerFrame\" );\n} ");
      out.write(" \nfunction updateCaption(\n\taData)\t");
      out.write(" \n{\n\t");
      out.write(" \n\twith (getBannerBAndRForm())\n\t{\n\t\tvar\ti;\n\t\tvar\tj;\n\t\t\n\t\t\n\t\t");
      // A null argument is treated as an empty array, so clearing the caption goes through the
      // same compare-and-submit path.
      out.write(" \n\t\tif (null == aData)\n\t\t{\n\t\t\t");
      out.write(" \n\t\t\taData = new Array();\n\t\t} ");
      // When the data matches the current banner, nothing is reset and the form is not submitted
      // again.
      out.write(" \n\t\tif (bannerDataEqual( aData, aBAndR_BannerData ))\n\t\t{\n\t\t\t");
      out.write(" \n\t\t\treturn;\n\t\t} ");
      out.write(" \n\t\taBAndR_BannerData = aData;\n\t\t\n\n\t\t");
      // Every field is reset first, so a field missing from the new data does not keep the value
      // from the previous caption.
      out.write(" \n\t\tBAndR_Banner_Text.value      = \"\";\n\t\tBAndR_Banner_ShowHelp.value  = false;\n\t\tBAndR_Header_Size.value      = 0;\n\t\tBAndR_Header_Center_0.value  = false;\n\t\tBAndR_Header_Center_1.value  = false;\n\t\tBAndR_Header_Big_0.value     = false;\n\t\tBAndR_Header_Big_1.value     = false;\n\t\tBAndR_Header_Bold_0.value    = false;\n\t\tBAndR_Header_Bold_1.value    = false;\n\t\tBAndR_Header_Icon_0.value    = \"\";\n\t\tBAndR_Header_Icon_1.value    = \"\";\n\t\tBAndR_Header_Item_0.value    = \"\";\n\t\tBAndR_Header_Item_1.value    = \"\";\n\t\tBAndR_Header_Type_0.value    = \"\";\n\t\tBAndR_Header_Type_1.value    = \"\";\n\t\tBAndR_Header_Unknown_0.value = \"\";\n\t\tBAndR_Header_Unknown_1.value = \"\";\n\n\t\t\t\n\t\t");
      out.write(" \n\t\tfor (i in aData)\n\t\t{\n\t\t\t");
      out.write(" \n\t\t\tfor (j = 0; j ");
      // Each key is copied into the first form element with the same name, and the search then
      // stops. A key with no matching element is ignored.
      out.write("< elements.length; j += 1) \n\t\t\t{\n\t\t\t\tif (elements[j].name == String( i ))\n\t\t\t\t{\n\t\t\t\t\telements[j].value = String( aData[i] );\n\t\t\t\t\tbreak;\n\t\t\t\t} ");
      out.write(" \n\t\t\t} ");
      out.write(" \n\t\t} ");
      // The form is submitted only after all fields have been reset and refilled.
      out.write(" \n\t\tsubmit();\n\t} ");
      out.write(" \n} ");
      out.write(" \n");
} catch( Throwable t ) {    out = _jspx_out;    if (out != null && out.getBufferSize() != 0)        out.clearBuffer();    if (pageContext != null) pageContext.handlePageException(t);    return;	} finally {    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);}}
}
