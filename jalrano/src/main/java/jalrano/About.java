/*
 * Builds and shows a small "About" window whose texts come from two resource maps: the
 * application-wide map supplies the title, version, vendor and description, and the map for this
 * class supplies the window title, colors, fonts and button text. The constructor lays out the
 * components, then sets an icon and centers the window. The only interaction is the close button,
 * which disposes this window and nothing else.
 */
package jalrano;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Janela "Sobre": titulo, versao, fornecedor e descricao da aplicacao, dos recursos do JalraNoApp.
 */
public class About extends JFrame {

    public About() {
        initComponents();
        // A new TYPE_INT_ARGB image starts with every pixel fully transparent, so this 16x16 image
        // gives the frame a blank icon in place of the default one.
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        setIconImage(image);
        // Passing null centers the window on the screen; this has to come after initComponents,
        // because pack() there fixes the size that the centering uses.
        setLocationRelativeTo(null);
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        Titulo = new JLabel();
        Versao = new JLabel();
        Fornecedor = new JLabel();
        Descricao = new JLabel();
        Fechar = new JButton();

        // Closing by the title bar only releases this frame, so the window that opened it stays as
        // it was.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setName("Form"); // NOI18N

        // The first map is the application's own, holding the Application.* keys; the second is
        // scoped to About, so keys like "Titulo.font" are looked up for this class.
        ResourceMap appMap = Application.getInstance(JalraNoApp.class).getContext().getResourceMap();
        ResourceMap resourceMap = Application.getInstance(JalraNoApp.class).getContext().getResourceMap(About.class);
        setTitle(resourceMap.getString("Form.title")); // NOI18N
        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        Titulo.setFont(resourceMap.getFont("Titulo.font")); // NOI18N
        Titulo.setForeground(resourceMap.getColor("Titulo.foreground")); // NOI18N
        Titulo.setText(appMap.getString("Application.title")); // NOI18N
        Titulo.setName("Titulo"); // NOI18N

        // The version, vendor and description labels reuse the title's foreground key, so changing
        // that one resource recolors all four labels.
        Versao.setForeground(resourceMap.getColor("Titulo.foreground")); // NOI18N
        // getString with extra arguments formats the resource text with them, so a "Versao.text"
        // pattern such as "Version %s" shows the application's version value in its place.
        Versao.setText(resourceMap.getString("Versao.text", appMap.getString("Application.version"))); // NOI18N
        Versao.setName("Versao"); // NOI18N

        Fornecedor.setForeground(resourceMap.getColor("Titulo.foreground")); // NOI18N
        Fornecedor.setText(resourceMap.getString("Fornecedor.text", appMap.getString("Application.vendor"))); // NOI18N
        Fornecedor.setName("Fornecedor"); // NOI18N

        Descricao.setForeground(resourceMap.getColor("Titulo.foreground")); // NOI18N
        Descricao.setText(appMap.getString("Application.description")); // NOI18N
        Descricao.setName("Descricao"); // NOI18N

        Fechar.setText(resourceMap.getString("Fechar.text")); // NOI18N
        Fechar.setName("Fechar"); // NOI18N
        // The button does the same as closing the window: it disposes only this frame.
        Fechar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally, every component sits in one left-aligned column; the trailing gap can grow
        // to Short.MAX_VALUE, so extra width goes to the right of the texts.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(Titulo)
                    .addComponent(Versao)
                    .addComponent(Fornecedor)
                    .addComponent(Descricao)
                    .addComponent(Fechar))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically, the order is title, an 18-pixel gap, the version, vendor and description
        // lines with no gap between them, another 18-pixel gap, and then the button.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(Titulo)
                .addGap(18, 18, 18)
                .addComponent(Versao)
                .addComponent(Fornecedor)
                .addComponent(Descricao)
                .addGap(18, 18, 18)
                .addComponent(Fechar)
                .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Sizes the frame to the preferred size of the layout, before the constructor centers it.
        pack();
    }

    private JLabel Descricao;
    private JButton Fechar;
    private JLabel Fornecedor;
    private JPanel jPanel1;
    private JLabel Titulo;
    private JLabel Versao;
}
